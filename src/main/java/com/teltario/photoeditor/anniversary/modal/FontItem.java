/*
 * Pairs a Typeface with the display name shown beside it. The FontAdapter in this package sets the
 * name as text and applies the typeface to the sample text.
 */
package com.teltario.photoeditor.anniversary.modal;

import android.graphics.Typeface;

public class FontItem {
    private Typeface typeface;
    private String fontName;


    public FontItem(Typeface typeface, String fontName) {
        this.typeface = typeface;
        this.fontName = fontName;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public String getFontName() {
        return fontName;
    }
}
