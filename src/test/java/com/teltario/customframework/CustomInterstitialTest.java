/*
 * Robolectric tests of CustomInterstitial's grid of feed ads. Setup saves three ads, one of them
 * deleted, starts the backend and opens the activity. The tests then check four things. The two
 * remaining ads appear by ascending priority, with a downloaded image. Tapping one opens its
 * store-app page and finishes. Without a store app the web page opens instead. The close button
 * finishes the activity.
 */
package com.teltario.customframework;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.customframework.custom.advertise.CustomInterstitial;
import com.teltario.customframework.custom.dao.FeedAdDbSource;
import com.teltario.photoeditor.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import adbackend.AdBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomInterstitialTest extends Host {
    private AdBackendServer backend;
    private CustomInterstitial activity;
    private GridView grid;

    /** Feed ads in the database, their images on the ad-backend stand-in, and the interstitial open over them. */
    @Before
    public void openInterstitial() throws Exception {
        setNetworks(false);
        backend = startBackend();
        // cardmaker has priority 2, gone is deleted, and collage has priority 1.
        new FeedAdDbSource(RuntimeEnvironment.getApplication()).saveAds(Arrays.asList(
                FeedAdDbSourceTest.ad("cardmaker", false, 2, false, false), FeedAdDbSourceTest.ad("gone", true, 0, true, true),
                FeedAdDbSourceTest.ad("collage", false, 1, false, false)));
        activity = Robolectric.buildActivity(CustomInterstitial.class).setup().get();
        grid = activity.findViewById(R.id.gridView);
        idle();
    }

    @After
    public void stopBackend() {
        stopBackend(backend);
    }

    @Test
    public void gridShowsActiveAdsByPriorityWithTheirImages() throws Exception {
        // Two children: the deleted ad is left out of the grid.
        assertEquals(2, grid.getChildCount());
        // collage comes first because its priority 1 is lower than cardmaker's 2.
        assertEquals("collage app", ((TextView) grid.getChildAt(0).findViewById(R.id.single_ad_name)).getText().toString());
        ImageView image = grid.getChildAt(1).findViewById(R.id.single_ad_image);
        await(() -> image.getDrawable() != null);
        // The colour at (4, 4) matches the image served for the ad, so the drawable is the
        // downloaded bitmap and not an empty placeholder.
        assertEquals(Color.rgb(0x15, 0x65, 0xC0), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(4, 4));
    }

    @Test
    public void tappingAdOpensItsStorePageAndCloses() {
        // Position 1 is cardmaker after the priority sort.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link is the one ad() builds from the package id.
        assertEquals(Uri.parse("market://details?id=cardmaker"), store.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoreAppTheWebStorePageOpens() {
        // With activity checking on, starting an intent that nothing resolves fails, so the
        // store-app link cannot open. Only the web link registered for the browser below can
        // start, which forces the fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=collage"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Position 0 is collage, so its web store page is the one opened.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonCloses() {
        tap(activity.findViewById(R.id.close_interstitial));
        assertTrue(activity.isFinishing());
    }
}
