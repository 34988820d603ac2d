// Stand-in for Glide's RequestOptions (obfuscated name e): f() and b(strategy) chain; the loader
// shows the whole image and keeps no cache.
package com.a.a.g;

import com.a.a.c.b.h;

public class e {

    public e f() {
        return this;
    }

    public e b(h diskCacheStrategy) {
        return this;
    }
}
