// Stand-in for the photo filters library's saturation sub-filter: level 0 keeps the colours, -1 and
// below make the image grey, positive levels make it more vivid.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {
    private final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return Pixels.apply(bitmap, (pixels, width, height) -> NativeImageProcessor.doSaturation(pixels, level));
    }
}
