/*
 * Builds the app's fixed set of preset photo filters with the photofilters library. Each private
 * builder creates one Filter, adds sub-filters to it and returns it; the sub-filters are tone
 * curves, brightness, contrast, saturation, vignette and a colour overlay. createAllFilters
 * gathers the results into one list. Only the builders that add a VignetteSubFilter take a
 * Context, which they pass straight to it. Each call builds new Filter and Point objects, so two
 * lists never share instances.
 */
package com.teltario.photoeditor.birthday.imaging;

import android.content.Context;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.util.ArrayList;
import java.util.List;

public final class FilterFactory {

    /**
     * Returns 16 filters in a fixed order. The list position is the only way a caller can tell
     * them apart, so inserting or reordering a line here shifts which filter sits at each index.
     * The context reaches only the four builders that add a vignette.
     */
    public static List<Filter> createAllFilters(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(createMultiCurveFilter());
        filters.add(createPortraitFilter());
        filters.add(createGlowFilter(context));
        filters.add(createSimpleContrastFilter());
        filters.add(createVignetteCurveFilter(context));
        filters.add(createVignetteFadeFilter(context));
        filters.add(createSharpenCurveFilter());
        filters.add(createSoftCurveFilter());
        filters.add(createWarmCurveFilter());
        filters.add(createBlueCurveFilter());
        filters.add(createVignetteWarmFilter(context));
        filters.add(createCurveBlurFilter());
        filters.add(createLowSaturationFilter());
        filters.add(createFadeFilter());
        filters.add(createMutedFilter());
        filters.add(createSoftFadeFilter());

        return filters;
    }

    /**
     * Sets only the first ToneCurveSubFilter slot, the combined curve applied to every channel.
     * The curve passes through its points, so input 100 comes out as 58 and input 150 as 154.
     * Shadows get darker and highlights brighter, while 0 and 255 stay fixed.
     */
    private static Filter createSoftCurveFilter() {
        Point[] pointsRGB = {
                new Point(0, 0),
                new Point(34, 6),
                new Point(69, 23),
                new Point(100, 58),
                new Point(150, 154),
                new Point(176, 196),
                new Point(207, 233),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(pointsRGB, null, null, null));
        return filter;
    }

    /**
     * The curve goes in the second constructor slot, where input 117 becomes 41. After it,
     * brightness adds 30 and contrast 1.0 is added last. Sub-filters run in the order they are
     * added, so this order matters.
     */
    private static Filter createCurveBlurFilter() {
        Point[] pointsBlue = {
                new Point(0, 0),
                new Point(86, 34),
                new Point(117, 41),
                new Point(146, 80),
                new Point(170, 151),
                new Point(200, 214),
                new Point(225, 242),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(null, pointsBlue, null, null));
        filter.addSubFilter(new BrightnessSubFilter(30));
        filter.addSubFilter(new ContrastSubFilter(1.0f));
        return filter;
    }


    /**
     * Fills all four curve slots: combined, red, green and blue. The combined curve darkens
     * mid-tones, for example 149 becomes 102. Each per-channel curve lifts its channel, for
     * example 125 to 147 in the second slot and 38 to 62 in the fourth.
     */
    private static Filter createMultiCurveFilter() {

        Point[] pointsRGB = {
                new Point(0, 0),
                new Point(80, 43),
                new Point(149, 102),
                new Point(201, 173),
                new Point(255, 255)
        };

        Point[] pointsRed = {
                new Point(0, 0),
                new Point(125, 147),
                new Point(177, 199),
                new Point(213, 228),
                new Point(255, 255)
        };

        Point[] pointsGreen = {
                new Point(0, 0),
                new Point(57, 76),
                new Point(103, 130),
                new Point(167, 192),
                new Point(211, 229),
                new Point(255, 255)
        };

        Point[] pointsBlue = {
                new Point(0, 0),
                new Point(38, 62),
                new Point(75, 112),
                new Point(116, 158),
                new Point(171, 204),
                new Point(212, 233),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(pointsRGB, pointsRed, pointsGreen, pointsBlue));
        return filter;
    }

    /**
     * Sets only the fourth slot, a curve with one interior point. Input 165 maps to 114 in that
     * channel, pulling it down while 0 and 255 stay fixed.
     */
    private static Filter createBlueCurveFilter() {
        Point[] pointsBlue = {
                new Point(0, 0),
                new Point(165, 114),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(null, null, null, pointsBlue));
        return filter;
    }

    /**
     * The combined curve darkens, 174 to 109. The second-slot curve raises 70 to 114 and lowers
     * 157 to 145. The third- and fourth-slot curves lift mid-tones, 109 to 138 and 113 to 152.
     */
    private static Filter createWarmCurveFilter() {
        Point[] pointsRGB = {
                new Point(0, 0),
                new Point(174, 109),
                new Point(255, 255)
        };

        Point[] pointsRed = {
                new Point(0, 0),
                new Point(70, 114),
                new Point(157, 145),
                new Point(255, 255)
        };

        Point[] pointsGreen = {
                new Point(0, 0),
                new Point(109, 138),
                new Point(255, 255)
        };

        Point[] pointsBlue = {
                new Point(0, 0),
                new Point(113, 152),
                new Point(255, 255)
        };

        Filter filter = new Filter();

        // Contrast 1.5 is added before the curves, so the curves reshape already-contrasted
        // values. Swapping these two lines would change the output.
        filter.addSubFilter(new ContrastSubFilter(1.5f));
        filter.addSubFilter(new ToneCurveSubFilter(pointsRGB, pointsRed, pointsGreen, pointsBlue));
        return filter;
    }


    /**
     * Applies contrast 1.2 first, then a fourth-slot curve that strongly lifts dark values, 11 to
     * 40 and 36 to 99.
     */
    private static Filter createSharpenCurveFilter() {

        Point[] pointsBlue = {
                new Point(0, 0),
                new Point(11, 40),
                new Point(36, 99),
                new Point(86, 151),
                new Point(167, 209),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ContrastSubFilter(1.2f));
        filter.addSubFilter(new ToneCurveSubFilter(null, null, null, pointsBlue));
        return filter;
    }

    /**
     * Applies a single saturation step at level -100 and nothing else. The fade builders below
     * start from the same step.
     */
    private static Filter createLowSaturationFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(-100));
        return filter;
    }

    /**
     * Same saturation step as createLowSaturationFilter, followed by contrast 1.3 and then
     * brightness +20, in that order.
     */
    private static Filter createFadeFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(-100));
        filter.addSubFilter(new ContrastSubFilter(1.3f));
        filter.addSubFilter(new BrightnessSubFilter(20));
        return filter;
    }

    /**
     * Same three steps as createFadeFilter, but with saturation -1, contrast 1.7 and brightness
     * +70.
     */
    private static Filter createMutedFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(-1));
        filter.addSubFilter(new ContrastSubFilter(1.7f));
        filter.addSubFilter(new BrightnessSubFilter(70));
        return filter;
    }

    /**
     * Runs createFadeFilter's three steps, then one curve in the second slot, where 124 becomes
     * 138.
     */
    private static Filter createSoftFadeFilter() {
        Filter filter = new Filter();

        Point[] pointsGreen = {
                new Point(0, 0),
                new Point(124, 138),
                new Point(255, 255)
        };

        filter.addSubFilter(new SaturationSubfilter(-100));
        filter.addSubFilter(new ContrastSubFilter(1.3f));
        filter.addSubFilter(new BrightnessSubFilter(20));
        filter.addSubFilter(new ToneCurveSubFilter(null, pointsGreen, null, null));
        return filter;
    }


    /**
     * Contrast 1.9 and brightness +60 run before the vignette, and the curves in the second and
     * fourth slots run last, so they reshape the vignetted image too. The second VignetteSubFilter
     * argument is its alpha, 200 here.
     */
    private static Filter createVignetteCurveFilter(Context context) {
        Point[] pointsRed = {
                new Point(0, 0),
                new Point(39, 70),
                new Point(150, 200),
                new Point(255, 255)
        };

        Point[] pointsGreen = {
                new Point(0, 0),
                new Point(45, 64),
                new Point(170, 190),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ContrastSubFilter(1.9f));
        filter.addSubFilter(new BrightnessSubFilter(60));
        filter.addSubFilter(new VignetteSubFilter(context, 200));
        filter.addSubFilter(new ToneCurveSubFilter(null, pointsGreen, null, pointsRed));
        return filter;
    }

    private static Filter createSimpleContrastFilter() {
        Filter filter = new Filter();

        filter.addSubFilter(new ContrastSubFilter(1.5f));
        filter.addSubFilter(new BrightnessSubFilter(10));
        return filter;
    }

    /**
     * Uses the same curve points and slots as createVignetteCurveFilter, but with milder settings:
     * contrast 1.5, brightness +5 and vignette alpha 150, instead of 1.9, +60 and 200.
     */
    private static Filter createVignetteFadeFilter(Context context) {
        Point[] pointsRed = {
                new Point(0, 0),
                new Point(39, 70),
                new Point(150, 200),
                new Point(255, 255)
        };

        Point[] pointsGreen = {
                new Point(0, 0),
                new Point(45, 64),
                new Point(170, 190),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ContrastSubFilter(1.5f));
        filter.addSubFilter(new BrightnessSubFilter(5));
        filter.addSubFilter(new VignetteSubFilter(context, 150));
        filter.addSubFilter(new ToneCurveSubFilter(null, pointsGreen, null, pointsRed));
        return filter;
    }

    /**
     * Applies contrast 1.3, brightness +60 and a vignette of alpha 200, then one curve in the
     * third slot, where 113 becomes 142.
     */
    private static Filter createVignetteWarmFilter(Context context) {
        Point[] pointsRGB = {
                new Point(0, 0),
                new Point(113, 142),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ContrastSubFilter(1.3f));
        filter.addSubFilter(new BrightnessSubFilter(60));
        filter.addSubFilter(new VignetteSubFilter(context, 200));
        filter.addSubFilter(new ToneCurveSubFilter(null, null, pointsRGB, null));
        return filter;
    }


    /**
     * The only builder with a colour overlay. It is added last, so it tints the result of
     * brightness +30, saturation 0.8, contrast 1.3 and a vignette of alpha 100. Its arguments are
     * depth 100 and red, green and blue factors of 0.2, 0.2 and 0.1.
     */
    private static Filter createGlowFilter(Context context) {
        Filter filter = new Filter();
        filter.addSubFilter(new BrightnessSubFilter(30));
        filter.addSubFilter(new SaturationSubfilter(0.8f));
        filter.addSubFilter(new ContrastSubFilter(1.3f));
        filter.addSubFilter(new VignetteSubFilter(context, 100));
        filter.addSubFilter(new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f));
        return filter;
    }

    /**
     * Applies contrast 1.5, then brightness -10, the only negative brightness among these
     * builders, then curves in the second, third and fourth slots with the combined slot left
     * null. Each curve lifts its channel, for example 126 to 220 in the fourth slot.
     */
    private static Filter createPortraitFilter() {
        Point[] pointsRGB = {
                new Point(0, 0),
                new Point(56, 68),
                new Point(196, 206),
                new Point(255, 255)
        };

        Point[] pointsRed = {
                new Point(0, 0),
                new Point(46, 77),
                new Point(160, 200),
                new Point(255, 255)
        };

        Point[] pointsGreen = {
                new Point(0, 0),
                new Point(33, 86),
                new Point(126, 220),
                new Point(255, 255)
        };

        Filter filter = new Filter();
        filter.addSubFilter(new ContrastSubFilter(1.5f));
        filter.addSubFilter(new BrightnessSubFilter(-10));
        filter.addSubFilter(new ToneCurveSubFilter(null, pointsRGB, pointsRed, pointsGreen));
        return filter;
    }
}
