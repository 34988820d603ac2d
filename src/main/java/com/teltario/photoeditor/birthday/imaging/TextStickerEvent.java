/*
 * Base view for a movable sticker. The constructor puts the subclass's getMainView inside a
 * bordered frame inset by half a handle, adds a round handle at the bottom-right corner and sizes
 * the whole sticker as a centred square. Touches on the body move it by the raw finger movement
 * since the previous event. Touches on the handle scale and rotate it relative to the state
 * captured at the handle's ACTION_DOWN. Both paths pass the sticker to the callback when the
 * finger lifts.
 */
package com.teltario.photoeditor.birthday.imaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.teltario.photoeditor.birthday.listener.ResultCallback;

/**
 * A sticker on the picture: the main view inside a border, with a handle at its bottom-right
 * corner. Dragging the body moves the sticker; dragging the handle scales and rotates it about its
 * centre. When a gesture ends the callback gets the sticker.
 */
public abstract class TextStickerEvent extends FrameLayout {
    /**
     * Converted by screen density in the constructor; for example, at density 2 the sticker is a
     * 300 px square.
     */
    private static final int STICKER_SIZE_DP = 150;
    private static final int HANDLE_SIZE_DP = 24;

    private final ResultCallback callback;
    private final FrameLayout border;
    private final GradientDrawable borderLine;
    private final ImageView handle;

    /**
     * Raw screen position of the previous body touch event, used as the start of each move step.
     */
    private float lastRawX, lastRawY;
    /**
     * Captured when the handle is pressed; every later handle move is measured against these
     * values, not against the previous event.
     */
    private float startDistance, startAngle, startScale, startRotation;

    @SuppressLint("ClickableViewAccessibility")
    public TextStickerEvent(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
        float density = getResources().getDisplayMetrics().density;
        int handleSize = (int) (HANDLE_SIZE_DP * density);

        borderLine = new GradientDrawable();
        // The stroke is at least 1 px, so the border stays visible on screens with a density below
        // 1.
        borderLine.setStroke((int) Math.max(1, density), Color.WHITE);
        border = new FrameLayout(context);
        border.setBackground(borderLine);
        border.addView(getMainView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams borderParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Half-handle margins put the handle's centre on the border's corner; for example, a 48 px
        // handle gives 24 px margins.
        borderParams.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(border, borderParams);

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.WHITE);
        handle = new ImageView(context);
        handle.setImageDrawable(dot);
        // Added after the border, so it draws on top and gets touches at the corner first.
        addView(handle, new LayoutParams(handleSize, handleSize, Gravity.BOTTOM | Gravity.END));
        handle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return scaleAndRotate(event);
            }
        });

        int size = (int) (STICKER_SIZE_DP * density);
        setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * This is called from the constructor, before subclass field initialisers have run.
     */
    public abstract View getMainView();

    /**
     * Hides or shows the border and the handle, e.g. while the picture is saved.
     */
    public void setControlItemsHidden(boolean isHidden) {
        // A null background removes the line; the drawable stays in its field so it can be
        // restored.
        border.setBackground(isHidden ? null : borderLine);
        handle.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift its local coordinates.
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                break;
            case MotionEvent.ACTION_UP:
                callback.onResult(this);
                break;
        }
        // Updated after every event, including ACTION_DOWN, so the first move step starts from the
        // touch point.
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        // Returning true claims the gesture, so the later move and up events arrive here.
        return true;
    }

    /**
     * Scales the sticker by how far the finger is from its centre and turns it by the finger's
     * angle around it, both relative to where the handle gesture started.
     */
    private boolean scaleAndRotate(MotionEvent event) {
        int[] parentOnScreen = new int[2];
        ((View) getParent()).getLocationOnScreen(parentOnScreen);
        // Sticker centre on screen: the parent's screen position, plus the sticker's position in
        // it, plus half its unscaled size. Scaling and rotating about the default centre pivot do
        // not move that point.
        float dx = event.getRawX() - (parentOnScreen[0] + getX() + getWidth() / 2f);
        float dy = event.getRawY() - (parentOnScreen[1] + getY() + getHeight() / 2f);
        float distance = (float) Math.hypot(dx, dy);
        // atan2 gives degrees from -180 to 180; for example, a finger straight below the centre
        // gives 90.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clamped to 1 px, so a press exactly at the centre cannot lead to a division by
                // zero.
                startDistance = Math.max(1, distance);
                startAngle = angle;
                startScale = getScaleX();
                startRotation = getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: start distance 100 px, start scale 1, finger now 150 px away gives a
                // scale of 1.5 on both axes.
                setScaleX(startScale * distance / startDistance);
                setScaleY(startScale * distance / startDistance);
                // Example: start angle 45, start rotation 0, finger now at 90 gives a rotation of
                // 45.
                setRotation(startRotation + angle - startAngle);
                break;
            case MotionEvent.ACTION_UP:
                callback.onResult(this);
                break;
        }
        return true;
    }
}
