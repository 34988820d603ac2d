/*
 * Single-method callback through which a TextStickerEvent result is delivered.
 */
package com.teltario.photoeditor.birthday.listener;

import com.teltario.photoeditor.birthday.imaging.TextStickerEvent;

public interface ResultCallback{
    void onResult(TextStickerEvent event);
}
