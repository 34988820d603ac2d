/*
 * Maps FeedAd to the FEED_AD SQLite table for greenDAO. The indices in Properties fix the column
 * order. createTable builds the schema, bindValues writes an entity into a statement, and
 * readEntity rebuilds one from a cursor starting at a column offset. The String packageId is the
 * primary key, so insert-or-replace overwrites any row with the same package id. Booleans are
 * stored as 0/1 integers.
 */
package com.teltario.customframework.custom.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teltario.customframework.custom.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FEED_AD".
*/
public class FeedAdDao extends AbstractDao<FeedAd, String> {

    public static final String TABLENAME = "FEED_AD";

    /**
     * Properties of entity FeedAd.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column position used in createTable and readEntity. Statement
         * bind indices are ordinal + 1 because SQLite binding is 1-based. Ordinal 0 with the pk
         * flag set marks packageId as the key.
         */
        public final static Property packageIdProperty = new Property(0, String.class, "packageId", true, "PACKAGE_ID");
        public final static Property appIdProperty = new Property(1, String.class, "appId", false, "APP_ID");
        public final static Property urgentProperty = new Property(2, boolean.class, "urgent", false, "URGENT");
        public final static Property downLoadLinkProperty = new Property(3, String.class, "downLoadLink", false, "DOWN_LOAD_LINK");
        public final static Property imageUrlProperty = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");

        /**
         * Used by FeedAdDbSource for ascending priority order.
         */
        public final static Property priorityProperty = new Property(5, int.class, "priority", false, "PRIORITY");
        public final static Property deleteProperty = new Property(6, boolean.class, "delete", false, "DELETE");
        public final static Property isNewProperty = new Property(7, boolean.class, "isNew", false, "IS_NEW");
    }


    public FeedAdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statements succeed against a database that already has the table
        // and index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_AD\" (" + //
                "\"PACKAGE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: packageId
                "\"APP_ID\" TEXT NOT NULL ," + // 1: appId
                "\"URGENT\" INTEGER NOT NULL ," + // 2: urgent
                "\"DOWN_LOAD_LINK\" TEXT," + // 3: downLoadLink
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"PRIORITY\" INTEGER NOT NULL ," + // 5: priority
                "\"DELETE\" INTEGER NOT NULL ," + // 6: delete
                "\"IS_NEW\" INTEGER NOT NULL );"); // 7: isNew
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FEED_AD_PACKAGE_ID" +
                " ON \"FEED_AD\"" +
                " (\"PACKAGE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_AD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedAd entity) {
        // Null fields are skipped rather than bound. Clearing first keeps a reused statement from
        // carrying over the previous entity's value in those slots.
        stmt.clearBindings();
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(1, packageId);
        }
        stmt.bindString(2, entity.getAppId());
        // true binds 1 and false binds 0, matching the INTEGER NOT NULL column.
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

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedAd entity) {
        // Same binding for the platform statement type. Both overloads must follow the column
        // order of Properties.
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
    public String readKey(Cursor cursor, int offset) {
        // The offset lets rows be read when FEED_AD columns do not start at column 0 of the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    // Reads a whole row into a new entity
    @Override
    public FeedAd readEntity(Cursor cursor, int offset) {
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
    protected final String updateKeyAfterInsert(FeedAd entity, long rowId) {
        return entity.getPackageId();
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on FeedAd entities through this DAO.
        return true;
    }
    
}
