// Stand-in for greenDAO's Property (obfuscated name g): one column of an entity; a(value) is the
// "equals" condition, with booleans stored as 0 and 1.
package org.a.a;

public class g {
    public final int ordinal;
    public final String columnName;

    public g(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.columnName = columnName;
    }

    public WhereCondition a(Object value) {
        Object bound = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
        return new WhereCondition("\"" + columnName + "\"=?", String.valueOf(bound));
    }
}
