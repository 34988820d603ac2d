// Stand-in for greenDAO's DatabaseStatement (obfuscated name c) over a compiled SQLite statement:
// c() clears the bindings, a(index, value) binds a value.
package org.a.a.a;

import android.database.sqlite.SQLiteStatement;

public class c {
    private final SQLiteStatement statement;

    public c(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void c() {
        statement.clearBindings();
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
