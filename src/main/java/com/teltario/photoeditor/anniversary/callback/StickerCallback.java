/*
 * Declares a single callback method that receives a TextStickerEvent when an operation finishes.
 */
package com.teltario.photoeditor.anniversary.callback;

import com.teltario.photoeditor.birthday.imaging.TextStickerEvent;

public interface StickerCallback
{
    public void onComplete(TextStickerEvent image);
}
