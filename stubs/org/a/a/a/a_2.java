// Stand-in for greenDAO's Database (obfuscated name a_2) over Android's SQLiteDatabase: a(sql) runs a statement.
package org.a.a.a;

import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    private final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void a(String sql) {
        database.execSQL(sql);
    }

    public SQLiteDatabase getRawDatabase() {
        return database;
    }
}
