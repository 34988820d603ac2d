// Stand-in for greenDAO's Property: one column of an entity; eq(value) is the "equals" condition,
// with booleans stored as 0 and 1.
package org.greenrobot.greendao;

import org.greenrobot.greendao.query.WhereCondition;

public class Property {
    public final int ordinal;
    public final String columnName;

    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.columnName = columnName;
    }

    /**
     * Unlike greenDAO, this stub leaves Dates unconverted.
     */
    public WhereCondition eq(Object value) {
        Object bound = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
        return new WhereCondition("\"" + columnName + "\"=?", String.valueOf(bound));
    }
}
