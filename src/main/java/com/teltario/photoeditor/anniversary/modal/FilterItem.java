package com.teltario.photoeditor.anniversary.modal;

/**
 * Pairs one photo filter object with a list row. FilterAdapter applies it to each scaled preview.
 */
public class FilterItem {
    private com.zomato.photofilters.imageprocessors.a_2 photoFilter;

    public FilterItem(com.zomato.photofilters.imageprocessors.a_2 photoFilter) {
        this.photoFilter = photoFilter;
    }

    public com.zomato.photofilters.imageprocessors.a_2 getPhotoFilter() {
        return this.photoFilter;
    }
}
