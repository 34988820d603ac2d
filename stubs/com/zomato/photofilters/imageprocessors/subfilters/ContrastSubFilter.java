// Stand-in for the photo filters library's contrast sub-filter: stretches every channel about mid-grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return Pixels.apply(bitmap, (pixels, width, height) -> NativeImageProcessor.doContrast(pixels, contrast));
    }
}
