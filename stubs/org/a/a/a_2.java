// Stand-in for greenDAO's AbstractDao (obfuscated name a_2): the members the generated DAO
// overrides and the ones its callers use: a(entities) inserts or replaces in one transaction,
// e() deletes all rows, f() starts a query.
package org.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.a.a.a.c;

public abstract class a_2<T, K> {
    protected final org.a.a.c.a_2 config;

    public a_2(org.a.a.c.a_2 config, Object session) {
        this.config = config;
    }

    /** Binds an entity's values to an insert statement. */
    protected abstract void a(c stmt, T entity);

    protected abstract void a(SQLiteStatement stmt, T entity);

    /** Reads the key of the row at the cursor. */
    public abstract K c(Cursor cursor, int offset);

    /** Reads the entity of the row at the cursor. */
    public abstract T d(Cursor cursor, int offset);

    /** Gives the entity its key after an insert. */
    protected abstract K a(T entity, long rowId);

    /** Whether stored entities may be updated. */
    protected abstract boolean a();

    SQLiteDatabase database() {
        return config.db.getRawDatabase();
    }

    String columns() {
        StringBuilder columns = new StringBuilder();
        for (g property : config.properties) {
            columns.append(columns.length() == 0 ? "" : ",").append('"').append(property.columnName).append('"');
        }
        return columns.toString();
    }

    String selectAll() {
        return "SELECT " + columns() + " FROM \"" + config.tablename + "\"";
    }

    public void a(Iterable<T> entities) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < config.properties.length; i++) placeholders.append(i == 0 ? "?" : ",?");
        SQLiteDatabase db = database();
        db.beginTransaction();
        try (SQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO \"" + config.tablename
                + "\" (" + columns() + ") VALUES (" + placeholders + ")")) {
            c stmt = new c(statement);
            for (T entity : entities) {
                a(stmt, entity);
                a(entity, stmt.executeInsert());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void e() {
        database().execSQL("DELETE FROM \"" + config.tablename + "\"");
    }

    public QueryBuilder<T> f() {
        return new QueryBuilder<>(this);
    }
}
