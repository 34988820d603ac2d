// Stand-in for the photo filters library's sub-filter: one pixel operation of a filter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    /** Changes the bitmap's pixels in place and returns it. */
    Bitmap process(Bitmap bitmap);
}
