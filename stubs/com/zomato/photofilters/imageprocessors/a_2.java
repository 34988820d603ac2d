// Stand-in for the photo filters library's filter (obfuscated name a_2): holds sub-filters and runs
// them in order on a mutable copy of the bitmap; processFilter and a are the same operation.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : subFilters) result = subFilter.process(result);
        return result;
    }

    public Bitmap a(Bitmap bitmap) {
        return processFilter(bitmap);
    }
}
