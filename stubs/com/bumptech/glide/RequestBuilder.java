// Stand-in for Glide's request builder: into(imageView) downloads the URL on a background thread and
// shows the decoded bitmap in the view; a failed download leaves the view as it was.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService loader = Executors.newCachedThreadPool();
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    /**
     * Earlier loads into this view are not cancelled, unlike Glide, so the last to finish wins.
     */
    public void into(final ImageView imageView) {
        loader.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    Log.w("RequestBuilder", "Could not load " + url, e);
                }
            }
        });
    }
}
