// Stand-in for Glide's entry point (obfuscated name c_2): a(view) and b(context) give a loader
// whose a(url).a(options).a(imageView) loads the URL off the main thread and sets the decoded
// bitmap on the view.
package com.a.a;

import android.content.Context;
import android.view.View;

public class c_2 {

    public static ImageRequests a(View view) {
        return new ImageRequests();
    }

    public static ImageRequests b(Context context) {
        return new ImageRequests();
    }
}
