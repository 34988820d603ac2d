// Stand-in for the photo filters library's Filter: holds sub-filters and runs them in order on a
// mutable copy of the bitmap; with no sub-filters it leaves the image as it is.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : subFilters) result = subFilter.process(result);
        return result;
    }
}
