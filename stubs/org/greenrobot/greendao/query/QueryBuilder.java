// Stand-in for greenDAO's QueryBuilder: where(condition) adds a condition, orderAsc(properties)
// orders ascending by them, list() runs the query and reads the entities; values are bound as
// parameters.
package org.greenrobot.greendao.query;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final AbstractDao<T, ?> dao;
    private final List<WhereCondition> conditions = new ArrayList<>();
    private final List<String> orderings = new ArrayList<>();

    public QueryBuilder(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    /**
     * Takes one condition per call in this stub, whereas greenDAO's where also accepts more
     * conditions as varargs, all joined with AND.
     */
    public QueryBuilder<T> where(WhereCondition condition) {
        conditions.add(condition);
        return this;
    }

    public QueryBuilder<T> orderAsc(Property... properties) {
        for (Property property : properties) orderings.add("\"" + property.columnName + "\" ASC");
        return this;
    }

    public List<T> list() {
        StringBuilder sql = new StringBuilder(dao.selectAll());
        String[] args = new String[conditions.size()];
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(conditions.get(i).sql);
            args[i] = conditions.get(i).value;
        }
        if (!orderings.isEmpty()) sql.append(" ORDER BY ").append(String.join(",", orderings));
        List<T> entities = new ArrayList<>();
        try (Cursor cursor = dao.database().rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) entities.add(dao.readEntity(cursor, 0));
        }
        return entities;
    }
}
