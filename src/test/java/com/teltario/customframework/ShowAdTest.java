/*
 * Checks which ad source the launcher screen ends up using for each ad type, under Robolectric.
 * Each test opens the screen offline so the stored ordering stays as set, then calls showAd. It
 * then reads what was started from the screen's shadow or, through reflection, from the private
 * singletons of the ad networks. Host's setup runs first and clears those singletons, so a null
 * singleton means that network was never created during the test.
 */
package com.teltario.customframework;

import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;
import com.teltario.customframework.custom.AdType;
import com.teltario.customframework.custom.advertise.AdPair;
import com.teltario.customframework.custom.advertise.CustomActivityAdNetwork;
import com.teltario.customframework.custom.advertise.CustomInterstitial;
import com.teltario.customframework.custom.advertise.GoogleAdNetwork;
import com.teltario.customframework.custom.advertise.UnityAdNetwork;
import com.teltario.customframework.custom.api.dto.AdInfoDto;
import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowAdTest extends Host {
    private LauncherActivity activity;
    private ShadowActivity shadow;

    /** Opens a screen offline, so that no fetch changes the ordering under the test. */
    @Before
    public void openScreen() {
        // Host's @Before has already put the networks up. JUnit runs a superclass's @Before
        // methods before this one, so this call decides.
        setNetworks(false);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadow = shadowOf(activity);
        // Empties the queue of activities started during launch, so each test sees only what
        // showAd starts.
        while (shadow.getNextStartedActivity() != null) {
            shadow.getNextStartedActivityForResult();
        }
    }

    private AdPair googleAds() {
        // Null when nothing in this test has created Google's network singleton.
        GoogleAdNetwork google = ReflectionHelpers.getStaticField(GoogleAdNetwork.class, "instance");
        return google == null ? null : ReflectionHelpers.<AdPair>getField(google, "adPair");
    }

    @Test
    public void interstitialFallsThroughGoogleAndUnityToInHouse() {
        // Offline, the Google interstitial gets a load request for the configured unit id, yet the
        // screen that opens is the custom interstitial.
        activity.showAd(AdType.INTERSTITIAL);
        InterstitialAd google = googleAds().getInterstitialAd();
        assertNotNull(google.getLastLoadRequest());
        assertEquals(activity.getString(R.string.GoogleInterstitialAdId), google.getAdUnitId());
        Intent started = shadow.getNextStartedActivity();
        assertEquals(CustomInterstitial.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void inHouseFirstInOrderingOpensAtOnce() {
        // With the ordering 2, 0, 1 saved, the custom interstitial opens and Google's singleton is
        // never created.
        activity.adConfig.saveAdInfo(new AdInfoDto(Arrays.asList(2, 0, 1)));
        activity.showAd(AdType.INTERSTITIAL);
        assertEquals(CustomInterstitial.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(googleAds());
    }

    @Test
    public void rewardedFindsNoNetworkAndOpensNothing() {
        // The rewarded ad is requested from Google with its own unit id, and nothing is started
        // when it does not arrive.
        activity.showAd(AdType.REWARDED);
        assertEquals(activity.getString(R.string.GoogleRewardedAdId), googleAds().getRewardedAd().getLastLoadAdUnitId());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void laterScreenShowsAdsOnItselfNotOnTheFinishedOne() {
        // Both showAd calls go through the same network singletons. The second call must rebind
        // them to the new screen, as their private activity and context fields show.
        activity.showAd(AdType.INTERSTITIAL);
        activity.finish();
        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        later.showAd(AdType.INTERSTITIAL);
        assertSame(later, ReflectionHelpers.getField(ReflectionHelpers.getStaticField(UnityAdNetwork.class, "instance"), "activity"));
        assertSame(later, ReflectionHelpers.getField(ReflectionHelpers.getStaticField(CustomActivityAdNetwork.class, "instance"), "context"));
    }
}
