/*
 * Binds LauncherActivity's camera and gallery buttons to its fields and sends their debounced
 * clicks to its onClick method. unbind undoes this once and throws on a second call.
 */
package com.teltario.photoeditor.anniversary.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View cameraButton;

  private View galleryButton;

  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click. The description names both uses, so a
    // missing view reports both.
    view = Utils.findRequiredView(source, R.id.camera_button, "field 'cameraButton' and method 'onClick'");
    // castView throws if the view is not an ImageButton, so the wrong type fails at bind time.
    target.cameraButton = Utils.castView(view, R.id.camera_button, "field 'cameraButton'", ImageButton.class);
    cameraButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_button, "field 'galleryButton' and method 'onClick'");
    target.galleryButton = Utils.castView(view, R.id.gallery_button, "field 'galleryButton'", ImageButton.class);
    galleryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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

    // Listeners are detached after the activity fields are cleared. Both buttons were required, so
    // no null checks are needed.
    cameraButton.setOnClickListener(null);
    cameraButton = null;
    galleryButton.setOnClickListener(null);
    galleryButton = null;
  }
}
