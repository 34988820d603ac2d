// Stand-in for the photo filters library's tone curve sub-filter: each curve's knots are joined by
// straight lines into a 256-level table; a null curve leaves its channel alone.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgb, red, green, blue;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgb = table(rgbKnots);
        red = table(redKnots);
        green = table(greenKnots);
        blue = table(blueKnots);
    }

    /**
     * Knots are used in the order given and joined by straight lines; the library sorts them by x
     * and fits a Bezier spline through them instead.
     */
    static int[] table(Point[] knots) {
        int[] table = new int[256];
        for (int level = 0; level < 256; level++) {
            float value = level;
            if (knots != null && knots.length > 0) {
                int k = 0;
                while (k < knots.length - 1 && knots[k + 1].x < level) k++;
                Point from = knots[k];
                Point to = knots[Math.min(k + 1, knots.length - 1)];
                value = to.x == from.x ? from.y : from.y + (to.y - from.y) * (level - from.x) / (to.x - from.x);
            }
            table[level] = Math.max(0, Math.min(255, Math.round(value)));
        }
        return table;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return Pixels.apply(bitmap, (pixels, width, height) -> NativeImageProcessor.applyCurves(pixels, rgb, red, green, blue));
    }
}
