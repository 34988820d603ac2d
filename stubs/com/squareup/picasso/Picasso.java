// Stand-in for Picasso: Picasso.with(context).load(resId).into(imageView) shows that resource's
// image in the view.
package com.squareup.picasso;

import android.content.Context;

public class Picasso {
    private static Picasso instance;

    public static synchronized Picasso with(Context context) {
        if (instance == null) instance = new Picasso();
        return instance;
    }

    public RequestCreator load(int resourceId) {
        return new RequestCreator(resourceId);
    }
}
