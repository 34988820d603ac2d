// Stand-in for the photo filters library's colour overlay sub-filter: adds depth times each
// channel's share of the colour.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red, green, blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return Pixels.apply(bitmap, (pixels, width, height) -> NativeImageProcessor.doColorOverlay(pixels, depth, red, green, blue));
    }
}
