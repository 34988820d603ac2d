/*
 * Holds the resource id that PatternAdapter hands to Picasso for one pattern thumbnail.
 */
package com.teltario.photoeditor.anniversary.modal;

public class PatternItem {
    int resourceId;

    public PatternItem(int resourceId) {
        this.resourceId = resourceId;

    }

    public int getResourceId() {
        return this.resourceId;
    }
}
