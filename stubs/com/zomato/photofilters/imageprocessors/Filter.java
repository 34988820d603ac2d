// Stand-in for the photo filters library's Filter; with no sub-filters it leaves the image as it is.
package com.zomato.photofilters.imageprocessors;

public class Filter extends a_2 {
}
