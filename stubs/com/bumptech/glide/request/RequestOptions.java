// Stand-in for Glide's RequestOptions: f() and diskCacheStrategy(strategy) chain; the loader
// shows the whole image and keeps no cache.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {

    public RequestOptions f() {
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}
