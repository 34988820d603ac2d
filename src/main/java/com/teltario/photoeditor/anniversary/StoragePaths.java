/*
 * Builds two absolute folder paths under the external storage root, one plain and one with a
 * leading dot, each ending in a slash.
 */
package com.teltario.photoeditor.anniversary;

import android.os.Environment;

public class StoragePaths
{
    public static final String photoDirectory =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    +"/Anniversary Photo Editor/";
    public static final String hiddenPhotoDirectory =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    +"/.Anniversary Photo Editor/";

}
