package com.teltario.customframework.custom.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teltario.customframework.custom.DaoSession;

import org.a.a.a.c;
import org.a.a.g;

/** 
 * DAO for table "FEED_AD".
*/
public class FeedAdDao extends org.a.a.a_2<FeedAd, String> {

    public static final String TABLENAME = "FEED_AD";

    /**
     * Properties of entity FeedAd.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static g packageIdProperty = new g(0, String.class, "packageId", true, "PACKAGE_ID");
        public final static g appIdProperty = new g(1, String.class, "appId", false, "APP_ID");
        public final static g urgentProperty = new g(2, boolean.class, "urgent", false, "URGENT");
        public final static g downLoadLinkProperty = new g(3, String.class, "downLoadLink", false, "DOWN_LOAD_LINK");
        public final static g imageUrlProperty = new g(4, String.class, "imageUrl", false, "IMAGE_URL");

        public final static g priorityProperty = new g(5, int.class, "priority", false, "PRIORITY");
        public final static g deleteProperty = new g(6, boolean.class, "delete", false, "DELETE");
        public final static g isNewProperty = new g(7, boolean.class, "isNew", false, "IS_NEW");
    }


    public FeedAdDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"FEED_AD\" (" + //
                "\"PACKAGE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: packageId
                "\"APP_ID\" TEXT NOT NULL ," + // 1: appId
                "\"URGENT\" INTEGER NOT NULL ," + // 2: urgent
                "\"DOWN_LOAD_LINK\" TEXT," + // 3: downLoadLink
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"PRIORITY\" INTEGER NOT NULL ," + // 5: priority
                "\"DELETE\" INTEGER NOT NULL ," + // 6: delete
                "\"IS_NEW\" INTEGER NOT NULL );"); // 7: isNew
        // Add Indexes
        db.a("CREATE UNIQUE INDEX " + constraint + "IDX_FEED_AD_PACKAGE_ID" +
                " ON \"FEED_AD\"" +
                " (\"PACKAGE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_AD\"";
        db.a(sql);
    }

    @Override
    protected final void a(c stmt, FeedAd entity) {
        stmt.c();
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.a(1, packageId);
        }
        stmt.a(2, entity.getAppId());
        stmt.a(3, entity.getUrgent() ? 1L: 0L);
 
        String downLoadLink = entity.getDownLoadLink();
        if (downLoadLink != null) {
            stmt.a(4, downLoadLink);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.a(5, imageUrl);
        }
        stmt.a(6, entity.getPriority());
        stmt.a(7, entity.getDelete() ? 1L: 0L);
        stmt.a(8, entity.getIsNew() ? 1L: 0L);
    }

    @Override
    protected final void a(SQLiteStatement stmt, FeedAd entity) {
        stmt.clearBindings();
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(1, packageId);
        }
        stmt.bindString(2, entity.getAppId());
        stmt.bindLong(3, entity.getUrgent() ? 1L: 0L);
 
        String downLoadLink = entity.getDownLoadLink();
        if (downLoadLink != null) {
            stmt.bindString(4, downLoadLink);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getDelete() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsNew() ? 1L: 0L);
    }

    // Reads the primary key column
    @Override
    public String c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    // Reads a whole row into a new entity
    @Override
    public FeedAd d(Cursor cursor, int offset) {
        FeedAd entity = new FeedAd( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // packageId
            cursor.getString(offset + 1), // appId
            cursor.getShort(offset + 2) != 0, // urgent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downLoadLink
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
            cursor.getInt(offset + 5), // priority
            cursor.getShort(offset + 6) != 0, // delete
            cursor.getShort(offset + 7) != 0 // isNew
        );
        return entity;
    }
    
    // The key is the package id, so the row id is not used
    @Override
    protected final String a(FeedAd entity, long rowId) {
        return entity.getPackageId();
    }
    
    @Override
    protected final boolean a() {
        return true;
    }
    
}
