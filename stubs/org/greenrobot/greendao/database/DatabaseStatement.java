// Stand-in for greenDAO's DatabaseStatement over a compiled SQLite statement: clearBindings(),
// bindString and bindLong.
package org.greenrobot.greendao.database;

import android.database.sqlite.SQLiteStatement;

/**
 * This is a class wrapping an SQLiteStatement in this stub, whereas in greenDAO DatabaseStatement
 * is an interface.
 */
public class DatabaseStatement {
    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
