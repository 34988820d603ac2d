// Stand-in for the photo filters library's native pixel operations, implemented in
// stubs/native/NativeImageProcessor.c; the app loads the library (System.loadLibrary).
// Pixels are ARGB ints, changed in place.
package com.zomato.photofilters.imageprocessors;

public final class NativeImageProcessor {

    private NativeImageProcessor() {
    }

    public static native void doBrightness(int[] pixels, int value);

    public static native void doContrast(int[] pixels, float factor);

    public static native void doSaturation(int[] pixels, float level);

    public static native void doColorOverlay(int[] pixels, int depth, float red, float green, float blue);

    /** Each table maps the 256 levels of a channel; rgb is applied first, then the channel's own table. */
    public static native void applyCurves(int[] pixels, int[] rgb, int[] red, int[] green, int[] blue);

    public static native void doVignette(int[] pixels, int width, int height, int alpha);
}
