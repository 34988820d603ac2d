/*
 * Binds FlipCropActivity to its layout. The crop view is required, while the flip, rotate and done
 * buttons are optional. Each optional button that is found gets a debouncing listener that
 * forwards to the activity's onClick. unbind removes only the listeners that were actually set.
 */
package com.teltario.photoeditor.birthday.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class FlipCropActivity_ViewBinding implements Unbinder {
    private FlipCropActivity target;

    private View flipView;
    private View rotateView;
    private View doneView;

    public FlipCropActivity_ViewBinding(FlipCropActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: throws if the layout has no selected_image of type CropImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'imageView'", CropImageView.class);
        // Plain findViewById returns null for an absent id, so a missing button is skipped and its
        // field stays null.
        view = source.findViewById(R.id.flip);
        if (view != null) {
            flipView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView) {
                target.onClick(clickedView);
              }
            });
        }
        view = source.findViewById(R.id.rotate);
        if (view != null) {
            rotateView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView) {
                target.onClick(clickedView);
              }
            });
        }
        view = source.findViewById(R.id.done);
        if (view != null) {
            doneView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView) {
                target.onClick(clickedView);
              }
            });
        }
    }

    @Override
    public void unbind() {
        FlipCropActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;

        // These null checks mirror the constructor: a button that was never found has no listener
        // to remove.
        if (flipView != null) {
            flipView.setOnClickListener(null);
            flipView = null;
        }
        if (rotateView != null) {
            rotateView.setOnClickListener(null);
            rotateView = null;
        }
        if (doneView != null) {
            doneView.setOnClickListener(null);
            doneView = null;
        }
    }
}
