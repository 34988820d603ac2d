/*
 * Robolectric tests of the launcher screen: the storage permission it asks for on opening, the
 * snackbar shown when that is denied, and the two ways in, gallery pick and camera capture. Picked
 * or captured images are handed back through shadow.receiveResult. The launcher is then expected
 * to store a copy whose longer side is 1024 pixels as alpha_image and start FlipCropActivity with
 * that name, which these tests wait for before checking. Bad input must give a toast and start
 * nothing.
 */
package com.teltario.photoeditor.birthday;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.birthday.activity.FlipCropActivity;
import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends Host {
    /**
     * Used both to grant the permission and as the permission list of the faked answers, so both
     * refer to the same single entry.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private LauncherActivity activity;
    private ShadowActivity shadow;

    /** Opens the launcher; the permission screen it starts is taken off the list of started screens. */
    private void openLauncher() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadow = shadowOf(activity);
        shadow.getNextStartedActivityForResult();
        clearStartedScreens();
    }

    private void clearStartedScreens() {
        // Each round pops one intent from the plain list and one from the for-result list, so the
        // loop ends when the plain list is empty.
        while (shadow.getNextStartedActivity() != null) {
            shadow.getNextStartedActivityForResult();
        }
    }

    /** Opens the launcher with storage permission already granted. */
    private void openLauncherWithStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        openLauncher();
    }

    @Test
    public void launcherOpensWithBothButtonsAndEnablesGalleryOnceStorageIsGranted() {
        openLauncher();
        View camera = activity.findViewById(R.id.camera_button);
        View gallery = activity.findViewById(R.id.gallery_button);
        assertTrue(camera.isShown());
        assertTrue(gallery.isShown());
        assertFalse(gallery.isEnabled());
        assertEquals(STORAGE[0], shadow.getLastRequestedPermission().requestedPermissions[0]);

        // Fakes the user's answer with request code 100, granting the one permission; the gallery
        // button should turn on without reopening the screen.
        activity.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(gallery.isEnabled());
    }

    @Test
    public void deniedStorageShowsSnackbarWhoseEnableAsksAgain() {
        openLauncher();
        ShadowActivity.PermissionsRequest firstRequest = shadow.getLastRequestedPermission();
        activity.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "Please Grant Permissions!"));

        tap(findText(root, "ENABLE"));
        // A different request object shows that the ENABLE tap asked again, rather than the first
        // request being read back.
        assertNotSame(firstRequest, shadow.getLastRequestedPermission());
        assertEquals(STORAGE[0], shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Tapping the action also removes the bar, while the gallery stays off because the new
        // request has no answer yet.
        assertNull(findText(root, "Please Grant Permissions!"));
        assertFalse(activity.findViewById(R.id.gallery_button).isEnabled());
    }

    /** Picks an image of the given size from the gallery and returns the intent that opens the crop screen. */
    private Intent pickFromGallery(int width, int height) throws Exception {
        openLauncherWithStorage();
        tap(activity.findViewById(R.id.gallery_button));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The request code is kept as a string resource, so it is parsed before comparing.
        assertEquals(Integer.parseInt(activity.getString(R.string.GALLERY_INTENT_REQUEST)), pick.requestCode);

        File picked = new File(activity.getCacheDir(), "picked.jpg");
        writeJpeg(new FileOutputStream(picked), width, height, Color.RED, Color.BLUE);
        // Emptied before the result, so the intent read after it can only be one that the result
        // caused.
        clearStartedScreens();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    private Bitmap storedImage() throws Exception {
        return BitmapFactory.decodeStream(new FileInputStream(activity.getFileStreamPath("alpha_image")));
    }

    @Test
    public void galleryImageIsScaledStoredAndOpensCropScreen() throws Exception {
        Intent crop = pickFromGallery(2000, 1500);
        assertEquals(FlipCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("alpha_image", crop.getStringExtra("image_name"));
        Bitmap stored = storedImage();
        // 2000x1500 is scaled so its longer side becomes 1024: factor 1024/2000 = 0.512, and 1500
        // x 0.512 = 768.
        assertEquals(1024, stored.getWidth());
        assertEquals(768, stored.getHeight());
    }

    @Test
    public void portraitGalleryImageIsScaledToItsLongerSide() throws Exception {
        pickFromGallery(1500, 2000);
        Bitmap stored = storedImage();
        // With the height as the longer side the numbers swap: 2000 becomes 1024 and 1500 becomes
        // 768.
        assertEquals(768, stored.getWidth());
        assertEquals(1024, stored.getHeight());
    }

    @Test
    public void unreadableGalleryImageShowsToastAndOpensNothing() throws Exception {
        openLauncherWithStorage();
        tap(activity.findViewById(R.id.gallery_button));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        File notAnImage = new File(activity.getCacheDir(), "notes.txt");
        // An empty file, which cannot be decoded as an image.
        new FileOutputStream(notAnImage).close();
        clearStartedScreens();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage)));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please Choose Image!", ShadowToast.getTextOfLatestToast());
        // Read after the toast appeared, so no crop screen was started once handling finished.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void cameraPhotoWrittenToHiddenTempFolderOpensCropScreen() throws Exception {
        openLauncherWithStorage();
        tap(activity.findViewById(R.id.camera_button));
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(output.getPath());
        // The photo target must be inside the hidden .temp folder of external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), ".temp"), photo.getParentFile());

        // The test plays the camera by writing the photo to the requested path before handing back
        // the result.
        writeJpeg(new FileOutputStream(photo), 800, 600, Color.GREEN, Color.GREEN);
        clearStartedScreens();
        // No data intent is given, so the launcher has to read the photo from the output file it
        // chose.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(FlipCropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // An 800x600 photo is stored 1024 wide, so images smaller than the limit are scaled up too
        // (factor 1024/800 = 1.28).
        assertEquals(1024, storedImage().getWidth());
    }

    @Test
    public void cameraWithNowhereToWriteItsPhotoSaysSoAndOpensNothing() throws Exception {
        openLauncherWithStorage();
        File temp = new File(Environment.getExternalStorageDirectory(), ".temp");
        File[] left = temp.listFiles();
        // The folder is emptied first because File.delete fails on a directory that still holds
        // files.
        for (File file : left == null ? new File[0] : left) file.delete();
        temp.delete();
        // A file stands where the hidden temp folder should be.
        new FileOutputStream(temp).close();
        tap(activity.findViewById(R.id.camera_button));
        // No camera intent is started when the photo file cannot be placed.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        temp.delete();
    }
}
