/*
 * Connects a FontAdapter.ViewHolder to its cell view. The constructor finds the required font_type
 * TextView in the source view and stores it as textView. unbind clears that reference once.
 */
package com.teltario.photoeditor.anniversary.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;

public class FontAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FontAdapter.ViewHolder target;

  public FontAdapter$ViewHolder_ViewBinding(FontAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.font_type, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapter.ViewHolder target = this.target;
    // A second unbind sees the nulled target and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
