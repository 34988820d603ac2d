package com.teltario.photoeditor;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric answers MediaStore.Images.Media.getBitmap with a made-up bitmap; a device decodes
 * the image behind the URI, and so does this.
 */
@Implements(MediaStore.Images.Media.class)
public class PlatformMediaStore {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed even if decoding fails. Data that cannot be decoded gives a null
        // bitmap, as on a device.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
