// Stand-in for Picasso's request creator: a(imageView) sets the resource on the view.
package com.b.a;

import android.widget.ImageView;

public class ResourceRequest {
    private final int resourceId;

    ResourceRequest(int resourceId) {
        this.resourceId = resourceId;
    }

    public void a(ImageView imageView) {
        imageView.setImageResource(resourceId);
    }
}
