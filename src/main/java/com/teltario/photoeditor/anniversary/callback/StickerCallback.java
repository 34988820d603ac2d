package com.teltario.photoeditor.anniversary.callback;

import com.teltario.photoeditor.birthday.imaging.TextStickerEvent;

/**
 * Receives the result of image processing once it has finished.
 */
public interface Callback2
{
    public void onComplete(TextStickerEvent image);
}
