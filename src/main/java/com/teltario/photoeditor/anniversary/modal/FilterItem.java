/*
 * Wraps one photofilters Filter. FilterAdapter calls its processFilter on a scaled bitmap to draw
 * that cell's preview.
 */
package com.teltario.photoeditor.anniversary.modal;

import com.zomato.photofilters.imageprocessors.Filter;

public class FilterItem {
    private Filter photoFilter;

    public FilterItem(Filter photoFilter) {
        this.photoFilter = photoFilter;
    }

    public Filter getPhotoFilter() {
        return this.photoFilter;
    }
}
