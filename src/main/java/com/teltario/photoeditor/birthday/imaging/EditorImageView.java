package com.teltario.photoeditor.birthday.imaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo in the editor. Its fading edges are always drawn at full strength on all four sides,
 * so the edge fade length set by the editor shows.
 */
public class EditorImageView extends ImageView {

    public EditorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        // 1.0 on every side, so the fade length alone decides the fade, whatever the scroll
        // position.
        return 1.0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 1.0f;
    }
}
