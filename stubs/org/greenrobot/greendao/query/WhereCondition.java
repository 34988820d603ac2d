// Stand-in for greenDAO's WhereCondition: an SQL fragment with its bound value.
package org.greenrobot.greendao.query;

public class WhereCondition {
    final String sql;
    final String value;

    public WhereCondition(String sql, String value) {
        this.sql = sql;
        this.value = value;
    }
}
