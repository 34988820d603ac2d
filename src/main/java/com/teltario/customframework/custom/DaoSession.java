package com.teltario.customframework.custom;

import com.teltario.customframework.custom.dao.FeedAdDao;

/**
 * Holds the DAOs of one open database.
 */
public class DaoSession {
    private final FeedAdDao feedAdDao;

    public DaoSession(org.a.a.c.a_2 feedAdDaoConfig) {
        feedAdDao = new FeedAdDao(feedAdDaoConfig, this);
    }

    public FeedAdDao getFeedAdDao() {
        return feedAdDao;
    }
}
