package com.teltario.photoeditor.birthday;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends Host {

    @Test
    public void launcherOpensWithBothButtonsAndEnablesGalleryOnceStorageIsGranted() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View camera = activity.findViewById(R.id.camera_button);
        View gallery = activity.findViewById(R.id.gallery_button);
        assertTrue(camera.isShown());
        assertTrue(gallery.isShown());
        assertFalse(gallery.isEnabled());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(gallery.isEnabled());
    }
}
