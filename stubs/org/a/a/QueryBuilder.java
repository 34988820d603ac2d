// Stand-in for greenDAO's QueryBuilder: a(condition) adds a where condition, a(properties) orders
// ascending by them, b() runs the query and reads the entities; values are bound as parameters.
package org.a.a;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final a_2<T, ?> dao;
    private final List<WhereCondition> conditions = new ArrayList<>();
    private final List<String> orderings = new ArrayList<>();

    QueryBuilder(a_2<T, ?> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T> a(WhereCondition condition) {
        conditions.add(condition);
        return this;
    }

    public QueryBuilder<T> a(g... properties) {
        for (g property : properties) orderings.add("\"" + property.columnName + "\" ASC");
        return this;
    }

    public List<T> b() {
        StringBuilder sql = new StringBuilder(dao.selectAll());
        String[] args = new String[conditions.size()];
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(conditions.get(i).sql);
            args[i] = conditions.get(i).value;
        }
        if (!orderings.isEmpty()) sql.append(" ORDER BY ").append(String.join(",", orderings));
        List<T> entities = new ArrayList<>();
        try (Cursor cursor = dao.database().rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) entities.add(dao.d(cursor, 0));
        }
        return entities;
    }
}
