/*
 * Binds the two text views of the FontAdapter.ViewHolder in this package. The constructor finds
 * the font_name and font_type views in the cell and stores them in fontName and fontStyle. unbind
 * clears both fields, once.
 */
package com.teltario.photoeditor.anniversary.modal;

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

    target.fontName = Utils.findRequiredViewAsType(source, R.id.font_name, "field 'fontName'", TextView.class);
    target.fontStyle = Utils.findRequiredViewAsType(source, R.id.font_type, "field 'fontStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontName = null;
    target.fontStyle = null;
  }
}
