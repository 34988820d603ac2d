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
        this.helper = new DaoMaster.DevOpenHelper(context, "app-db", null);
        this.database = helper.getWritableDatabase();
        this.daoMaster = new DaoMaster(database);
        this.daoSession = daoMaster.newSession();
        this.feedAdDao = daoSession.getFeedAdDao();
    }

    @Override
    public List<FeedAd> saveAds(List<FeedAd> feedAds) {
        feedAdDao.a(feedAds);
        return feedAds;
    }

    public void clearAll() {
        feedAdDao.e();
    }

    @Override
    public List<FeedAd> getActiveAds() {
        return feedAdDao.f()
                .a(FeedAdDao.Properties.deleteProperty.a(false))
                .a(FeedAdDao.Properties.priorityProperty)
                .b();
    }

    public List<FeedAd> getNewAds() {
        List<FeedAd> newAds = feedAdDao.f()
                .a(FeedAdDao.Properties.isNewProperty.a(true))
                .a(FeedAdDao.Properties.priorityProperty)
                .b();

        if (newAds.isEmpty()) {
            newAds = feedAdDao.f()
                    .a(FeedAdDao.Properties.deleteProperty.a(false))
                    .a(FeedAdDao.Properties.urgentProperty)
                    .a(FeedAdDao.Properties.priorityProperty)
                    .b();
        }
        return newAds;
    }

    @Override
    public List<FeedAd> getUrgentAds() {
        List<FeedAd> urgent = feedAdDao.f()
                .a(FeedAdDao.Properties.urgentProperty.a(true))
                .a(FeedAdDao.Properties.priorityProperty)
                .b();

        if (urgent.isEmpty()) {
            urgent = feedAdDao.f()
                    .a(FeedAdDao.Properties.deleteProperty.a(false))
                    .a(FeedAdDao.Properties.isNewProperty)
                    .a(FeedAdDao.Properties.priorityProperty)
                    .b();
        }

        return urgent;
    }

}
