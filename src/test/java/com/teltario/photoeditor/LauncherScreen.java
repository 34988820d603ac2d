/*
 * Runs the launcher screen against the local ad backend and prints its view tree to standard
 * output. Each view gets one line with its class, resource id name, text, content description, and
 * whether it is shown and enabled. The backend starts before the activity so the proxy settings
 * apply to its first requests, and it is stopped afterwards.
 */
package com.teltario.photoeditor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adbackend.AdBackendServer;

/**
 * The program's start, not a test: opens the launcher in Robolectric (its host) with the ad-backend
 * stand-in running, and prints what the screen shows.
 * Run: mvn -q test -Dtest=LauncherScreen -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreen extends Host {

    @Test
    public void start() throws Exception {
        AdBackendServer backend = Host.startBackend();
        try {
            LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Gives background requests a second of real time, then runs the main-thread work they
            // posted.
            Thread.sleep(1000);
            Host.idle();
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
        } finally {
            // Resets the proxies even when building or printing the screen fails.
            Host.stopBackend(backend);
        }
    }

    private static void print(View view, String indent) {
        // getResourceEntryName throws for NO_ID, hence the check.
        String id = view.getId() == View.NO_ID ? "" : " id=" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        String image = view instanceof ImageView && view.getContentDescription() != null ? " image=\"" + view.getContentDescription() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + image
                + (view.isShown() ? " visible" : " hidden") + (view.isEnabled() ? " enabled" : " disabled"));
        if (view instanceof ViewGroup) {
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
