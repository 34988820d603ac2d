// Stand-in for greenDAO's Database over Android's SQLiteDatabase: execSQL(sql) runs a statement.
package org.greenrobot.greendao.database;

import android.database.sqlite.SQLiteDatabase;

public class Database {
    private final SQLiteDatabase database;

    public Database(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public SQLiteDatabase getRawDatabase() {
        return database;
    }
}
