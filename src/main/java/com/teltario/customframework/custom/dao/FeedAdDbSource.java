/*
 * greenDAO-backed FeedAdSource on the app-db database. The constructor opens a writable database
 * and a session at once. getNewAds and getUrgentAds fall back to all non-deleted ads when no row
 * has the requested flag set. Every query sorts by priority ascending, so the smallest priority
 * value comes first.
 */
package com.teltario.customframework.custom.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.teltario.customframework.custom.DaoMaster;
import com.teltario.customframework.custom.DaoSession;

import java.util.List;

public class FeedAdDbSource implements FeedAdSource {

    DaoMaster.DevOpenHelper helper;
    SQLiteDatabase database;
    DaoMaster daoMaster;
    DaoSession daoSession;
    FeedAdDao feedAdDao;

    public FeedAdDbSource(Context context) {
        // In greenDAO, DevOpenHelper drops and recreates all tables on a schema version upgrade.
        this.helper = new DaoMaster.DevOpenHelper(context, "app-db", null);
        this.database = helper.getWritableDatabase();
        this.daoMaster = new DaoMaster(database);
        this.daoSession = daoMaster.newSession();
        this.feedAdDao = daoSession.getFeedAdDao();
    }

    @Override
    public List<FeedAd> saveAds(List<FeedAd> feedAds) {
        // Runs as one transaction; a row with an existing packageId replaces the stored one.
        feedAdDao.insertOrReplaceInTx(feedAds);
        return feedAds;
    }

    public void clearAll() {
        feedAdDao.deleteAll();
    }

    @Override
    public List<FeedAd> getActiveAds() {
        // Non-deleted rows only. For example, priorities 3, 1, 2 come back as 1, 2, 3.
        return feedAdDao.queryBuilder()
                .where(FeedAdDao.Properties.deleteProperty.eq(false))
                .orderAsc(FeedAdDao.Properties.priorityProperty)
                .list();
    }

    public List<FeedAd> getNewAds() {
        // Selects on the isNew flag alone.
        List<FeedAd> newAds = feedAdDao.queryBuilder()
                .where(FeedAdDao.Properties.isNewProperty.eq(true))
                .orderAsc(FeedAdDao.Properties.priorityProperty)
                .list();

        if (newAds.isEmpty()) {
            // Ascending on urgent puts non-urgent (0) rows before urgent (1) ones, then orders by
            // priority within each group.
            newAds = feedAdDao.queryBuilder()
                    .where(FeedAdDao.Properties.deleteProperty.eq(false))
                    .orderAsc(FeedAdDao.Properties.urgentProperty)
                    .orderAsc(FeedAdDao.Properties.priorityProperty)
                    .list();
        }
        return newAds;
    }

    @Override
    public List<FeedAd> getUrgentAds() {
        List<FeedAd> urgent = feedAdDao.queryBuilder()
                .where(FeedAdDao.Properties.urgentProperty.eq(true))
                .orderAsc(FeedAdDao.Properties.priorityProperty)
                .list();

        if (urgent.isEmpty()) {
            // Same fallback shape as getNewAds, but ordered by isNew first, so rows that are not
            // new come before new ones.
            urgent = feedAdDao.queryBuilder()
                    .where(FeedAdDao.Properties.deleteProperty.eq(false))
                    .orderAsc(FeedAdDao.Properties.isNewProperty)
                    .orderAsc(FeedAdDao.Properties.priorityProperty)
                    .list();
        }

        return urgent;
    }

}
