/*
 * Builds two absolute directory paths under the external storage root when the class loads; the
 * second differs only by a leading dot.
 */
package com.teltario.photoeditor.birthday;

import android.os.Environment;

public class StoragePaths {

    public static final String appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Birthday Photo Editor/";
    public static final String hiddenDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.Birthday Photo Editor/";
}
