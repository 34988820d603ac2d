/*
 * Storage contract for ads: save a list, and read active ads or urgent ads.
 */
package com.teltario.customframework.custom.dao;

import java.util.List;

public interface FeedAdSource {

    List<FeedAd> getActiveAds();
    List<FeedAd> saveAds(List<FeedAd> feedAds);
    List<FeedAd> getUrgentAds();
}
