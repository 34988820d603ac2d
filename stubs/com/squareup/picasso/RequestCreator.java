// Stand-in for Picasso's request creator: into(imageView) sets the resource on the view.
package com.squareup.picasso;

import android.widget.ImageView;

public class RequestCreator {
    private final int resourceId;

    RequestCreator(int resourceId) {
        this.resourceId = resourceId;
    }

    public void into(ImageView imageView) {
        imageView.setImageResource(resourceId);
    }
}
