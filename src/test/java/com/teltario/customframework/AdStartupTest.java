/*
 * Robolectric tests of what BaseAdActivity's start-up stores, with LauncherActivity as the screen.
 * With a backend running, the first test checks the ad request fields, three feed-ad rows, the
 * network ordering, the stored location and a single app count. It then rereads the preferences
 * through a rebuilt store and starts a second time. The second test seeds an ordering and a
 * location, starts with no backend and expects the built-in order and an empty location.
 */
package com.teltario.customframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltario.customframework.custom.api.dto.AdInfoDto;
import com.teltario.customframework.custom.api.dto.GeoLocation;
import com.teltario.customframework.custom.b.AppDataStore;
import com.teltario.customframework.custom.b.SharedPrefsHelper;
import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import org.junit.After;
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
public class AdStartupTest extends Host {
    /**
     * Package id the app reports; both the request's packageId and the backend's app count are
     * checked against it.
     */
    private static final String PACKAGE = "com.teltario.photoeditor.anniversary";

    private AdBackendServer backend;

    @After
    public void stopBackend() {
        if (backend != null) stopBackend(backend);
    }

    private static long feedAdRows() {
        Context app = RuntimeEnvironment.getApplication();
        // Opens the app's database file directly by path and counts the rows of the feed-ad table;
        // try-with-resources closes it after each poll.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("app-db").getPath(), null, 0)) {
            return android.database.DatabaseUtils.queryNumEntries(db, "FEED_AD");
        }
    }

    /** A store over the same preferences, as a new process builds it. */
    private static AppDataStore freshStore() throws ReflectiveOperationException {
        // Clears the cached instances by reflection, so getInstance builds new objects that must
        // read everything back from shared preferences; only values that were really saved pass
        // the checks below.
        clearStatic(AppDataStore.class, "instance");
        clearStatic(SharedPrefsHelper.class, "instance");
        return AppDataStore.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startupSavesFeedAdsOrderingAndLocationAndCountsAppOnce() throws Exception {
        backend = startBackend();
        // Sets the mobile network country, so getNetworkCountry yields "in", which the request
        // must carry.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso("in");
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // One condition covers every start-up effect, so the assertions below run only after all
        // of them have appeared.
        await(() -> first.adConfig.isAppCounted() && backend.getLastAdRequest() != null && feedAdRows() == 3
                && first.adConfig.getAdInfo().getAdNumbering().equals(Arrays.asList(2, 0, 1))
                && new Gson().toJson(first.adConfig.getLocation()).contains("India"));

        JsonObject request = backend.getLastAdRequest();
        assertEquals("teltario", request.get("accountId").getAsString());
        assertEquals("in", request.get("country").getAsString());
        assertEquals(PACKAGE, request.get("packageId").getAsString());
        assertTrue(request.has("geoLocation"));
        assertEquals(3, feedAdRows());
        assertEquals(1, backend.getAppCount(PACKAGE));

        // The same values read through the rebuilt store prove they were saved, not only held in
        // memory.
        AppDataStore store = freshStore();
        assertEquals(Arrays.asList(2, 0, 1), store.getAdInfo().getAdNumbering());
        assertEquals("India", new Gson().toJsonTree(store.getLocation()).getAsJsonObject().get("country").getAsString());
        assertTrue(store.isAppCounted());

        // The second start carries the stored location, replaces the ads and counts nothing.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Comparing by identity detects a new request object from the second start.
        await(() -> backend.getLastAdRequest() != request && backend.getLastAdRequest().has("geoLocation"));
        // Gives any further calls from the second start time to reach the backend before the row
        // count and app count are checked.
        Thread.sleep(300);
        assertEquals("India", backend.getLastAdRequest().getAsJsonObject("geoLocation").get("country").getAsString());
        // Still three rows: the second start's ads replace the first ones instead of being added
        // to them.
        assertEquals(3, feedAdRows());
        assertEquals(1, backend.getAppCount(PACKAGE));
    }

    @Test
    public void unreachableBackendFallsBackToBuiltInOrderingAndEmptyLocation() throws Exception {
        AppDataStore store = AppDataStore.getInstance(RuntimeEnvironment.getApplication());
        store.saveAdInfo(new AdInfoDto(Arrays.asList(1, 2, 0)));
        store.saveLocation(new Gson().fromJson("{\"country\":\"India\"}", GeoLocation.class));

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // "{}" is Gson's output for a GeoLocation whose fields are all null, because Gson skips
        // null fields by default.
        await(() -> activity.adConfig.getAdInfo().getAdNumbering().equals(Arrays.asList(0, 1, 2))
                && new Gson().toJson(activity.adConfig.getLocation()).equals("{}"));
        // Read through the store obtained before the activity started, so the reset must be
        // visible through that reference too.
        assertEquals(Arrays.asList(0, 1, 2), store.getAdInfo().getAdNumbering());
        assertEquals("{}", new Gson().toJson(store.getLocation()));
    }
}
