/*
 * Lets the user drag an ImageView inside a FrameLayout with one finger, and scale and rotate it
 * with two. touchMode selects the behaviour. ACTION_DOWN records the layout params and the finger
 * offset and starts a drag. A second finger switches to pinch mode, and lifting a second finger
 * stops both modes until the next ACTION_DOWN. Each move writes the view's margins, scaleX/scaleY
 * and rotation directly.
 */
package com.teltario.photoeditor.birthday.imaging;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageTouchListener implements View.OnTouchListener {

    private float touchOffsetX = 0;
    private float touchOffsetY = 0;

    /**
     * Captured on ACTION_DOWN and reused by every later move, so moves depend on a down event
     * having come first.
     */
    private FrameLayout.LayoutParams layoutParams;

    // 0 = idle, 1 = dragging, 2 = pinch zoom / rotate
    private int touchMode = 0;

    /**
     * Finger spacing and angle from the previous pinch event. Each move compares against them and
     * then updates them, so scale and rotation are applied as increments.
     */
    private float lastPinchDistance = 1;
    private float lastRotation = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final ImageView imageView = (ImageView) v;

        // The drawable must be a BitmapDrawable, because it is cast without a check.
        final Drawable d = imageView.getDrawable();
        ((BitmapDrawable) d).setAntiAlias(true);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                // Example: with leftMargin 100 and a touch at raw x 150, the offset is 50. If the
                // finger then moves to 200, leftMargin becomes 150, so the view keeps its place
                // under the finger.
                touchOffsetX = event.getRawX() - layoutParams.leftMargin;
                touchOffsetY = event.getRawY() - layoutParams.topMargin;
                touchMode = 1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                lastPinchDistance = getPointerDistance(event);
                // Pinch mode starts only when the two fingers are more than 10 pixels apart;
                // otherwise touchMode is left as it was.
                if (lastPinchDistance > 10f) touchMode = 2;
                lastRotation = getPointerAngle(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    float x = event.getRawX();
                    float y = event.getRawY();

                    layoutParams.leftMargin = (int) (x - touchOffsetX);
                    layoutParams.topMargin = (int) (y - touchOffsetY);

                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;

                    layoutParams.rightMargin = layoutParams.leftMargin + (5 * layoutParams.width);
                    layoutParams.bottomMargin = layoutParams.topMargin + (10 * layoutParams.height);

                    imageView.setLayoutParams(layoutParams);
                } else if (touchMode == 2 && event.getPointerCount() == 2) {
                    // Rotation is the change in the angle between the fingers since the last
                    // event. Adding it to lastRotation makes the next event measure from here.
                    float rotation = getPointerAngle(event) - lastRotation;
                    lastRotation += rotation;
                    float distance = getPointerDistance(event);
                    float scale = 0f;

                    if (distance > 10f) {
                        // Example: fingers moving from 100 to 120 pixels apart give a factor of
                        // 1.2, so scaleX 1.0 becomes 1.2. A result of 0.25 or less is not applied.
                        float scaleFactor = distance / lastPinchDistance;
                        lastPinchDistance = distance;

                        scale = scaleFactor * imageView.getScaleX();

                        if (scale > 0.25) {
                            imageView.setScaleX(scale);
                            imageView.setScaleY(scale);
                        } else {
                            scale = 0f;
                        }
                    }

                    // With zero duration the rotation takes effect immediately on each move.
                    imageView.animate()
                            .rotationBy(rotation)
                            .setDuration(0)
                            .setInterpolator(new LinearInterpolator())
                            .start();

                    float x = event.getRawX();
                    float y = event.getRawY();

                    // Position still follows the first pointer minus the drag offset, plus scale,
                    // which is 0 when no scale was applied.
                    layoutParams.leftMargin = (int) ((x - touchOffsetX) + scale);
                    layoutParams.topMargin = (int) ((y - touchOffsetY) + scale);

                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;

                    layoutParams.rightMargin = layoutParams.leftMargin + (5 * layoutParams.width);
                    layoutParams.bottomMargin = layoutParams.topMargin + (10 * layoutParams.height);

                    imageView.setLayoutParams(layoutParams);
                }
                break;
        }

        return true;
    }

    /**
     * Reads pointers 0 and 1 only, so at least two pointers are required. Both callers guarantee
     * this: ACTION_POINTER_DOWN always has two or more, and the move branch checks for exactly
     * two.
     */
    private float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Returns the angle of the line between the two pointers in degrees, computed with atan2, so
     * it lies between -180 and 180.
     */
    private float getPointerAngle(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(y, x));
    }
}
