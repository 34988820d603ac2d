// Stand-in for Glide's DiskCacheStrategy; ALL is the strategy the callers pass.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
