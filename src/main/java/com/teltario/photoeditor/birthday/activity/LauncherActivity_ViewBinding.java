/*
 * Binds LauncherActivity's camera and gallery buttons. Each id is looked up once and used both as
 * the activity's ImageButton field and as the view that gets a debouncing listener forwarding to
 * onClick. unbind, allowed only once, clears the fields and detaches both listeners.
 */
package com.teltario.photoeditor.birthday.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    private View cameraButtonView;
    private View galleryButtonView;

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent. castView then throws if the view is not an ImageButton, and
        // the description string names the field in the error.
        view = Utils.findRequiredView(source, R.id.camera_button, "field 'cameraButton' and method 'onClick'");
        target.cameraButton = Utils.castView(view, R.id.camera_button, "field 'cameraButton'", ImageButton.class);
        cameraButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.gallery_button, "field 'galleryButton' and method 'onClick'");
        target.galleryButton = Utils.castView(view, R.id.gallery_button, "field 'galleryButton'", ImageButton.class);
        galleryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraButton = null;
        target.galleryButton = null;

        // The activity's fields are already null at this point, so the listeners are removed
        // through the copies kept in this binding.
        cameraButtonView.setOnClickListener(null);
        cameraButtonView = null;
        galleryButtonView.setOnClickListener(null);
        galleryButtonView = null;
    }
}
