// Stand-in for Glide's request manager: a(url) starts a request for that URL.
package com.a.a;

public class ImageRequests {

    public ImageRequest a(String url) {
        return new ImageRequest(url);
    }
}
