/*
 * Text sticker whose main view is a centred single-line FittedTextView. setText forwards to that
 * view, which shrinks its font to fit whenever its size, its text or the requested size changes.
 */
package com.teltario.photoeditor.birthday.imaging;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.teltario.photoeditor.birthday.listener.ResultCallback;

/**
 * A text sticker: one line of text, fitted inside the sticker's box.
 */
public class TextStickerView extends TextStickerEvent {
    private FittedTextView textView;

    public TextStickerView(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    public View getMainView() {
        // This runs inside the super constructor. The field has no initialiser, so the view
        // assigned here is kept afterwards and reused by setText.
        if (textView == null) {
            textView = new FittedTextView(getContext());
        }
        return textView;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Shows its text at the size asked for, made smaller when the text would not fit the view.
     */
    private static class FittedTextView extends TextView {
        /**
         * Pixel size last asked for. fit never goes above it and never overwrites it when it
         * shrinks the shown size.
         */
        private float requestedSize;

        FittedTextView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            // getTextSize is in pixels, so requestedSize is always stored in pixels.
            requestedSize = getTextSize();
        }

        @Override
        public void setTextSize(int unit, float size) {
            // Converted with the same display metrics; for example, 20 sp at a scaled density of 2
            // is stored as 40 px.
            requestedSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
            super.setTextSize(unit, size);
            fit();
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            fit();
        }

        @Override
        protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            super.onTextChanged(text, start, lengthBefore, lengthAfter);
            fit();
        }

        private void fit() {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // Before layout the width and height are 0 and nothing is done; onSizeChanged calls
            // fit again once a size is known.
            if (width <= 0 || height <= 0 || requestedSize <= 0) return;
            // A copy of the paint, so trial sizes never change the view's own paint.
            Paint paint = new Paint(getPaint());
            float size = requestedSize;
            // Steps down 1 px at a time from the requested size. For example, a requested 40 px
            // text that is too wide for a 200 px box is tried at 40, 39 and so on until it fits.
            // The loop stops at 1 even if the text still does not fit.
            while (size > 1) {
                paint.setTextSize(size);
                Paint.FontMetrics metrics = paint.getFontMetrics();
                if (paint.measureText(getText().toString()) <= width && metrics.descent - metrics.ascent <= height) break;
                size--;
            }
            // super.setTextSize bypasses the override above, so requestedSize keeps the asked
            // size. Skipping an equal size avoids a needless relayout.
            if (size != getTextSize()) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
