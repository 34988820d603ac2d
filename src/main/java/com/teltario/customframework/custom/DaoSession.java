/*
 * Creates one FeedAdDao from the given config and keeps it, so getFeedAdDao returns the same
 * instance on every call.
 */
package com.teltario.customframework.custom;

import com.teltario.customframework.custom.dao.FeedAdDao;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of one open database.
 */
public class DaoSession {
    private final FeedAdDao feedAdDao;

    public DaoSession(DaoConfig feedAdDaoConfig) {
        feedAdDao = new FeedAdDao(feedAdDaoConfig, this);
    }

    public FeedAdDao getFeedAdDao() {
        return feedAdDao;
    }
}
