/*
 * Image sticker built on TextStickerEvent. It supplies an ImageView as its main view and passes
 * the image setters through to it. ownerId is only stored and returned here.
 */
package com.teltario.photoeditor.birthday.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.teltario.photoeditor.birthday.listener.ResultCallback;

public class StickerView extends TextStickerEvent {

    private ImageView imageView;
    private String ownerId;

    /**
     * The callback passed to the superclass ignores every result.
     */
    public StickerView(Context context) {
        super(context, new ResultCallback() {
            @Override
            public void onResult(TextStickerEvent sticker) {

            }
        });
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    @Override
    public View getMainView() {
        // The ImageView is created only on the first call. The image setters and getImageBitmap
        // therefore need getMainView to have run first.
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        return imageView;
    }

    public void setImageBitmap(Bitmap bm) {
        imageView.setImageBitmap(bm);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public Bitmap getImageBitmap() {
        // Works only when the view holds a bitmap-backed drawable; any other drawable fails the
        // cast.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }
}
