package com.teltario.photoeditor.anniversary.callback;

import com.teltario.photoeditor.anniversary.utils.ProcessedImage;

/**
 * Receives the result of image processing once it has finished.
 */
public interface Callback2
{
    public void onComplete(ProcessedImage image);
}
