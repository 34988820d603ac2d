/*
 * Robolectric tests of FeedAdDbSource's queries over saved feed ads. ad builds a FeedAd whose
 * name, store link and image link all come from its package id, and the other test classes reuse
 * it. The tests check that active ads leave out deleted ones and sort by priority, and that saving
 * again replaces ads by package id. They also check that clearAll empties the store, and how the
 * urgent and new queries fall back when no ad matches.
 */
package com.teltario.customframework;

import com.teltario.customframework.custom.dao.FeedAd;
import com.teltario.customframework.custom.dao.FeedAdDbSource;
import com.teltario.photoeditor.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedAdDbSourceTest extends Host {
    private FeedAdDbSource source;

    /**
     * The name is the package id plus " app", which the grid and dialog tests compare against. The
     * flags come in the order urgent, priority, deleted, isNew.
     */
    static FeedAd ad(String packageId, boolean urgent, int priority, boolean deleted, boolean isNew) {
        return new FeedAd(packageId, packageId + " app", urgent, "market://details?id=" + packageId,
                "http://cdn.adsbackend.example/" + packageId + ".png", priority, deleted, isNew);
    }

    private static List<String> packages(List<FeedAd> ads) {
        List<String> packages = new ArrayList<>();
        for (FeedAd ad : ads) packages.add(ad.getPackageId());
        return packages;
    }

    @Before
    public void openSource() {
        source = new FeedAdDbSource(RuntimeEnvironment.getApplication());
    }

    @Test
    public void activeAdsAreTheNotDeletedOnesByPriority() {
        source.saveAds(Arrays.asList(ad("c", false, 3, false, false), ad("gone", false, 0, true, false),
                ad("a", true, 1, false, true)));
        // gone is deleted; a, with priority 1, comes before c, with priority 3; the urgent and new
        // flags do not affect this query.
        assertEquals(Arrays.asList("a", "c"), packages(source.getActiveAds()));
    }

    @Test
    public void savingAgainReplacesAdsByPackageId() {
        source.saveAds(Arrays.asList(ad("a", false, 1, false, false), ad("b", false, 2, false, false)));
        // Saving a again, now deleted, replaces the earlier a instead of adding a row, so only b
        // stays active.
        source.saveAds(Arrays.asList(ad("a", false, 5, true, false)));
        assertEquals(Arrays.asList("b"), packages(source.getActiveAds()));
        source.clearAll();
        assertEquals(0, source.getActiveAds().size());
    }

    @Test
    public void urgentAdsByPriorityOrElseNotDeletedByNewThenPriority() {
        source.saveAds(Arrays.asList(ad("late", true, 9, false, false), ad("soon", true, 1, false, false),
                ad("plain", false, 0, false, false)));
        // plain is not urgent and is left out; soon, with priority 1, comes before late, with
        // priority 9.
        assertEquals(Arrays.asList("soon", "late"), packages(source.getUrgentAds()));

        source.clearAll();
        source.saveAds(Arrays.asList(ad("new", false, 0, false, true), ad("old2", false, 2, false, false),
                ad("old1", false, 1, false, false), ad("gone", false, 0, true, false)));
        // With no urgent ads, the query falls back to all non-deleted ads, those not marked new
        // first and then by priority: old1, old2, then new. gone is left out.
        assertEquals(Arrays.asList("old1", "old2", "new"), packages(source.getUrgentAds()));
    }

    @Test
    public void newAdsByPriorityOrElseNotDeletedByUrgentThenPriority() {
        source.saveAds(Arrays.asList(ad("n2", false, 2, false, true), ad("n1", false, 1, false, true),
                ad("old", false, 0, false, false)));
        // Only new ads are returned, n1 before n2, and old is left out.
        assertEquals(Arrays.asList("n1", "n2"), packages(source.getNewAds()));

        source.clearAll();
        source.saveAds(Arrays.asList(ad("urgent", true, 0, false, false), ad("b", false, 2, false, false),
                ad("a", false, 1, false, false), ad("gone", false, 0, true, false)));
        // With no new ads, the fallback lists non-urgent ads first, so urgent comes last despite
        // its priority of 0.
        assertEquals(Arrays.asList("a", "b", "urgent"), packages(source.getNewAds()));
    }
}
