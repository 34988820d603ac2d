/*
 * Holds one resource id that EmojiAdapter loads through Picasso; the value is fixed at
 * construction.
 */
package com.teltario.photoeditor.anniversary.modal;

public class EmojiItem {
    private int resourceId;

    public EmojiItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return this.resourceId;
    }
}
