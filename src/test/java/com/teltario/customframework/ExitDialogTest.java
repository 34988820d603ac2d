/*
 * Robolectric tests of the exit dialog reached by pressing back on LauncherActivity. Setup saves
 * three feed ads, two of them urgent, presses back, finds the DialogActivity intent among the
 * launcher's started-for-result intents and builds the dialog from it. The tests check that the
 * dialog lists the urgent ads by priority with images and opens a tapped ad's store page, and that
 * the adapter also works under a themed context. They also check that Yes finishes the launcher,
 * while No, back and pausing cancel the dialog without finishing the launcher.
 */
package com.teltario.customframework;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.customframework.custom.MyCustomRecyclerView;
import com.teltario.customframework.custom.adapter.FeedAdRecyclerAdapter;
import com.teltario.customframework.custom.advertise.DialogActivity;
import com.teltario.customframework.custom.dao.FeedAdDbSource;
import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import adbackend.AdBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest extends Host {
    private LauncherActivity launcher;
    /**
     * The captured start request, kept so the dialog's result can be fed back to the launcher
     * under the same request.
     */
    private ShadowActivity.IntentForResult exit;
    private ActivityController<DialogActivity> dialog;
    private AdBackendServer backend;

    /** Back on the launcher, the first screen of the task, opens the exit dialog over the feed ads. */
    @Before
    public void pressBackOnLauncher() throws Exception {
        setNetworks(false);
        backend = startBackend();
        // cardmaker is urgent with priority 5, plain is new but not urgent, and soon is urgent
        // with priority 1.
        new FeedAdDbSource(RuntimeEnvironment.getApplication()).saveAds(Arrays.asList(
                FeedAdDbSourceTest.ad("cardmaker", true, 5, false, false), FeedAdDbSourceTest.ad("plain", false, 0, false, true),
                FeedAdDbSourceTest.ad("soon", true, 1, false, false)));
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.onBackPressed();
        // Discards any earlier started-for-result intents until the one for DialogActivity is
        // reached.
        do {
            exit = shadowOf(launcher).getNextStartedActivityForResult();
        } while (!exit.intent.getComponent().getClassName().equals(DialogActivity.class.getName()));
        // Built from the captured intent, so the dialog runs as the launcher started it.
        dialog = Robolectric.buildActivity(DialogActivity.class, exit.intent).setup();
    }

    @After
    public void stopBackend() {
        stopBackend(backend);
    }

    private void answer(int button) {
        tap(dialog.get().findViewById(button));
        assertTrue(dialog.get().isFinishing());
        // receiveResult matches the intent to the request code it was started with, so the
        // launcher's onActivityResult sees the exit-dialog request with the dialog's result code.
        shadowOf(launcher).receiveResult(exit.intent, shadowOf(dialog.get()).getResultCode(), null);
    }

    @Test
    public void dialogListsUrgentAdsWithTheirImagesAndTappingOneOpensItsStorePage() throws Exception {
        ViewGroup row = (ViewGroup) item(dialog.get().findViewById(R.id.ads_rv), 0);
        // Two entries: plain is not urgent, and because urgent ads exist, only urgent ones are
        // listed.
        assertEquals(2, row.getChildCount());
        // soon, with priority 1, comes before cardmaker, with priority 5.
        assertEquals("soon app", ((TextView) row.getChildAt(0).findViewById(R.id.ads_app_title)).getText().toString());
        assertEquals("cardmaker app", ((TextView) row.getChildAt(1).findViewById(R.id.ads_app_title)).getText().toString());
        ImageView icon = row.getChildAt(1).findViewById(R.id.ads_app_icon);
        await(() -> icon.getDrawable() != null);
        assertEquals(Color.rgb(0x15, 0x65, 0xC0), ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(4, 4));

        tap(row.getChildAt(1));
        // Tapping the cardmaker entry must start its store-app page from the dialog.
        assertEquals(Uri.parse("market://details?id=cardmaker"), shadowOf(dialog.get()).getNextStartedActivity().getData());
    }

    @Test
    public void adRowsAlsoBuildUnderAThemedContext() {
        // A dialog theme wrapper checks that the row layouts also inflate under a theme different
        // from the activity's.
        ContextThemeWrapper themed = new ContextThemeWrapper(dialog.get(), android.R.style.Theme_Material_Light_Dialog);
        MyCustomRecyclerView grid = new MyCustomRecyclerView(themed, null);
        grid.setLayoutManager(new GridLayoutManager(themed, 4, GridLayoutManager.VERTICAL, false));
        FeedAdRecyclerAdapter adapter = new FeedAdRecyclerAdapter(position -> { });
        grid.setAdapter(adapter);
        adapter.setAds(new FeedAdDbSource(themed).getUrgentAds());
        // With 4 columns, both urgent ads fall into the first row of the grid.
        assertEquals(2, ((ViewGroup) item(grid, 0)).getChildCount());
    }

    @Test
    public void yesClosesTheApp() {
        answer(R.id.buttonYes);
        // Yes must return RESULT_OK, because only that result makes the launcher's
        // onActivityResult finish it.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void noReturnsToLauncher() {
        answer(R.id.buttonNo);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog.get()).getResultCode());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void backAndLeavingCancelTheDialog() {
        dialog.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog.get()).getResultCode());
        assertTrue(dialog.get().isFinishing());

        // The first dialog has already finished, so a second one is built from the same intent to
        // check pausing on its own.
        ActivityController<DialogActivity> again = Robolectric.buildActivity(DialogActivity.class, exit.intent).setup();
        // Pausing alone, as when the user leaves, must also cancel and finish the dialog.
        again.pause();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again.get()).getResultCode());
        assertTrue(again.get().isFinishing());
    }
}
