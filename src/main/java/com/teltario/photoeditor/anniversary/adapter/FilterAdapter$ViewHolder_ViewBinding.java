/*
 * Connects a FilterAdapter.ViewHolder to its cell view. The constructor finds the required
 * single_filter ImageView in the source view and stores it as filterImage. unbind clears that
 * reference once.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.filterImage = Utils.findRequiredViewAsType(source, R.id.single_filter, "field 'filterImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // Because target is nulled here, a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterImage = null;
  }
}
