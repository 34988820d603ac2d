// Stand-in for greenDAO's AbstractDao: the members the generated DAO overrides and the ones its
// callers use: insertOrReplaceInTx(entities) inserts or replaces in one transaction, deleteAll()
// deletes all rows, queryBuilder() starts a query.
package org.greenrobot.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class AbstractDao<T, K> {
    protected final DaoConfig config;

    public AbstractDao(DaoConfig config, Object session) {
        this.config = config;
    }

    /** Binds an entity's values to an insert statement. */
    protected abstract void bindValues(DatabaseStatement stmt, T entity);

    protected abstract void bindValues(SQLiteStatement stmt, T entity);

    /** Reads the key of the row at the cursor. */
    public abstract K readKey(Cursor cursor, int offset);

    /** Reads the entity of the row at the cursor. */
    public abstract T readEntity(Cursor cursor, int offset);

    /** Gives the entity its key after an insert. */
    protected abstract K updateKeyAfterInsert(T entity, long rowId);

    /** Whether stored entities may be updated. */
    protected abstract boolean isEntityUpdateable();

    public SQLiteDatabase database() {
        return config.db.getRawDatabase();
    }

    String columns() {
        StringBuilder columns = new StringBuilder();
        for (Property property : config.properties) {
            columns.append(columns.length() == 0 ? "" : ",").append('"').append(property.columnName).append('"');
        }
        return columns.toString();
    }

    public String selectAll() {
        return "SELECT " + columns() + " FROM \"" + config.tablename + "\"";
    }

    public void insertOrReplaceInTx(Iterable<T> entities) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < config.properties.length; i++) placeholders.append(i == 0 ? "?" : ",?");
        SQLiteDatabase db = database();
        db.beginTransaction();
        try (SQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO \"" + config.tablename
                + "\" (" + columns() + ") VALUES (" + placeholders + ")")) {
            DatabaseStatement stmt = new DatabaseStatement(statement);
            for (T entity : entities) {
                bindValues(stmt, entity);
                // greenDAO writes the row id back only when isEntityUpdateable() is true, but this
                // stub always does.
                updateKeyAfterInsert(entity, stmt.executeInsert());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll() {
        database().execSQL("DELETE FROM \"" + config.tablename + "\"");
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }
}
