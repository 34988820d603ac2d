/*
 * Binds FlipCropActivity's crop view, which must be present, and attaches debounced click
 * listeners to the flip, rotate and done buttons, each only if that button is found in the layout.
 * unbind clears the target first, so it throws on a second call. It also skips listener removal
 * for any button that was absent.
 */
package com.teltario.photoeditor.anniversary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class FlipCropActivity_ViewBinding implements Unbinder {
  private FlipCropActivity target;

  private View flipButton;

  private View rotateButton;

  private View doneButton;

  public FlipCropActivity_ViewBinding(final FlipCropActivity target, View source) {
    this.target = target;

    View view;
    // The crop view is required. A missing view or a different type throws here and stops the
    // binding.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'imageView'", CropImageView.class);
    // The click targets are optional and may be missing from the layout
    view = source.findViewById(R.id.flip);
    // The result is stored even when it is null, so unbind's null checks match exactly the
    // listeners that were attached.
    flipButton = view;
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same onClick, which switches on the view id.
        target.onClick(v);
      }
    });
    view = source.findViewById(R.id.rotate);
    rotateButton = view;
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = source.findViewById(R.id.done);
    doneButton = view;
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlipCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Each optional button is checked before its listener is removed, because absent ones were
    // never bound.
    if (flipButton != null) {
      flipButton.setOnClickListener(null);
      flipButton = null;
    }
    if (rotateButton != null) {
      rotateButton.setOnClickListener(null);
      rotateButton = null;
    }
    if (doneButton != null) {
      doneButton.setOnClickListener(null);
      doneButton = null;
    }
  }
}
