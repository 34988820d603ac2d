// Stand-in for Glide's entry point: with(view) and with(context) give a loader whose
// load(url).apply(options).into(imageView) loads the URL off the main thread and sets the decoded
// bitmap on the view.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class Glide {

    public static RequestManager with(View view) {
        return new RequestManager();
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
