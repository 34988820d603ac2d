/*
 * Wraps a raw SQLiteDatabase in greenDAO's Database, creates or drops the feed-ad table through
 * FeedAdDao, and hands out DaoSessions configured for FeedAdDao. OpenHelper builds the table when
 * the database file is new; DevOpenHelper handles any version change by dropping and recreating
 * it.
 */
package com.teltario.customframework.custom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.teltario.customframework.custom.dao.FeedAdDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entry point of the feed-ad database: creates its tables and opens sessions on it.
 */
public class DaoMaster {
    /**
     * Passed to SQLiteOpenHelper; raising it makes DevOpenHelper's onUpgrade run, which deletes
     * every stored ad.
     */
    public static final int SCHEMA_VERSION = 1;

    private final Database db;

    public DaoMaster(SQLiteDatabase db) {
        this.db = new Database(db);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        FeedAdDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        FeedAdDao.dropTable(db, ifExists);
    }

    public DaoSession newSession() {
        // Each call makes a new session over the same wrapped database.
        return new DaoSession(new DaoConfig(db, FeedAdDao.class));
    }

    /**
     * Creates the tables when the database is first opened.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(new Database(db), false);
        }
    }

    /**
     * For development: an upgrade drops all tables and creates them anew.
     */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Dropping with ifExists true avoids a failure when the table is missing; onCreate
            // then rebuilds it empty, so stored feed ads are lost.
            dropAllTables(new Database(db), true);
            onCreate(db);
        }
    }
}
