package com.teltario.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.teltario.customframework.custom.advertise.CustomActivityAdNetwork;
import com.teltario.customframework.custom.advertise.GoogleAdNetwork;
import com.teltario.customframework.custom.advertise.UnityAdNetwork;
import com.teltario.customframework.custom.b.AppDataStore;
import com.teltario.customframework.custom.b.SharedPrefsHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import adbackend.AdBackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host device and the test need around the app: a network, the ad-backend stand-in,
 * taps that let the main thread run, and waiting for background work.
 */
public class Host {

    /**
     * Each test gets a device that is online, with its storage mounted, and an app whose singletons
     * start anew, as in a new process.
     */
    @Before
    public void startDevice() throws ReflectiveOperationException {
        setNetworks(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The debouncer's flag is static. A test that ended right after a tap would leave it off
        // and swallow the next test's first tap.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Gives the platform's file-URI handling a media provider to call.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // Singletons would keep the previous test's context and data; null makes the app build
        // them again.
        clearStatic(AppDataStore.class, "instance");
        clearStatic(SharedPrefsHelper.class, "instance");
        clearStatic(GoogleAdNetwork.class, "instance");
        clearStatic(UnityAdNetwork.class, "instance");
        clearStatic(CustomActivityAdNetwork.class, "instance");
    }

    /** Puts the device's networks up or down, each named by its type as a phone reports it. */
    public static void setNetworks(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : cm.getAllNetworkInfo()) {
            // Code that checks a network by its type name finds the name a device reports for that
            // type.
            ReflectionHelpers.setField(network, "mTypeName", ConnectivityManager.getNetworkTypeName(network.getType()));
            shadowOf(network).setConnectionStatus(connected);
        }
    }

    /** Starts the ad-backend stand-in and points the JVM's HTTP and HTTPS proxies at it. */
    public static AdBackendServer startBackend() throws Exception {
        // Port 0 lets the system pick a free port; the proxies then follow the port actually
        // bound.
        AdBackendServer backend = new AdBackendServer(Paths.get(AdBackendServer.DATA_FILE), 0).start();
        System.setProperty("http.proxyPort", String.valueOf(backend.getPort()));
        System.setProperty("https.proxyPort", String.valueOf(backend.getPort()));
        return backend;
    }

    public static void stopBackend(AdBackendServer backend) {
        backend.stop();
        // Leaves the proxies on port 1, where nothing is served here, so requests after the test
        // cannot reach the stopped backend's port.
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        // Robolectric's main looper is paused: posted work runs only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view the way a person does, then lets the main thread run. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Waits up to ten seconds for background work, running the main thread meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. On timeout it returns quietly, so the caller
        // must assert the condition itself.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        // contentEquals also matches styled text. isShown checks the ancestors too, so text inside
        // a hidden group never matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clears a static field, e.g. a singleton that must not outlive one test's app. */
    public static void clearStatic(Class<?> cls, String field) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        // The instance argument is null because the field is static.
        f.set(null, null);
    }

    /** Writes a JPEG whose left half has one colour and whose right half another. */
    public static void writeJpeg(OutputStream out, int width, int height, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        // Splitting at width / 2f uses the exact middle: at 400 wide, x 0 to 200 gets the left
        // colour and 200 to 400 the right.
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(right);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        // Even at quality 95 JPEG shifts colours slightly, hence near(). The stream is closed
        // here, so pass one that is not reused.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
    }

    /** Whether two colours differ by at most 40 in each channel, as JPEG keeps them. */
    public static boolean near(int expected, int actual) {
        // E.g. red (255, 0, 0) read back as (230, 20, 15) still counts as red.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= 40
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 40;
    }

    /** The view of the item at the position of a list that the RecyclerView stand-in laid out in one line. */
    public static View item(View recyclerView, int position) {
        // Expects the list's first child to scroll and that child's first child to hold one view
        // per item, in order.
        ViewGroup scroller = (ViewGroup) ((ViewGroup) recyclerView).getChildAt(0);
        return ((ViewGroup) scroller.getChildAt(0)).getChildAt(position);
    }

    /**
     * Counts the items laid out in the same row that item() reads from.
     */
    public static int itemCount(View recyclerView) {
        ViewGroup scroller = (ViewGroup) ((ViewGroup) recyclerView).getChildAt(0);
        return ((ViewGroup) scroller.getChildAt(0)).getChildCount();
    }

    /** Taps the up arrow of the screen's toolbar. */
    public static void tapUpArrow(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is tapped, so another one there would be tapped
            // too.
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
    }
}
