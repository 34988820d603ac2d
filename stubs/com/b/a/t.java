// Stand-in for Picasso (obfuscated name t): t.a(context).a(resId).a(imageView) shows that
// resource's image in the view.
package com.b.a;

import android.content.Context;

public class t {
    private static t instance;

    public static synchronized t a(Context context) {
        if (instance == null) instance = new t();
        return instance;
    }

    public ResourceRequest a(int resourceId) {
        return new ResourceRequest(resourceId);
    }
}
