// Stand-in for the photo filters library's brightness sub-filter: adds the value to every channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return Pixels.apply(bitmap, (pixels, width, height) -> NativeImageProcessor.doBrightness(pixels, brightness));
    }
}
