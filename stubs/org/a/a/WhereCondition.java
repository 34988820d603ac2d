// Stand-in for greenDAO's WhereCondition: an SQL fragment with its bound value.
package org.a.a;

public class WhereCondition {
    final String sql;
    final String value;

    WhereCondition(String sql, String value) {
        this.sql = sql;
        this.value = value;
    }
}
