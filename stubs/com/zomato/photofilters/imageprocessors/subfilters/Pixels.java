// Part of the photo filters stand-in: hands a bitmap's pixels to a native operation and writes them back.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

final class Pixels {

    interface Operation {
        void apply(int[] pixels, int width, int height);
    }

    private Pixels() {
    }

    static Bitmap apply(Bitmap bitmap, Operation operation) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        operation.apply(pixels, width, height);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
