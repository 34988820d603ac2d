/*
 * Connects a BackgroundAdapter.ViewHolder to its cell view. The constructor finds the required
 * img_background view in the source view and stores it in the holder. unbind clears that field
 * once.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;

public class BackgroundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BackgroundAdapter.ViewHolder target;

  public BackgroundAdapter$ViewHolder_ViewBinding(BackgroundAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundAdapter.ViewHolder target = this.target;
    // target stays non-null until the first unbind, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_background = null;
  }
}
