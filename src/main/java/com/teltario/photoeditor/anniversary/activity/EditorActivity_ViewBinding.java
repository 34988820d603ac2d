/*
 * Connects EditorActivity's views to its fields and sends the clicks of twelve buttons to its
 * single onClick method, then undoes all of this in unbind. The constructor looks up fifteen views
 * by id. Any view that is missing or has the wrong type makes the lookup throw, so a layout change
 * shows up at bind time and not later. Each button is also kept in its own field so that unbind
 * can later detach its listener. unbind clears the target before anything else, so it works once
 * and throws on a second call.
 */
package com.teltario.photoeditor.anniversary.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.birthday.imaging.EditorImageView;

public class EditorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is set to null at the start of unbind, and that null is
   * what marks the bindings as cleared.
   */
  private EditorActivity target;

  /**
   * Button views are kept here and not on the activity, because unbind needs them to remove the
   * listeners it attached.
   */
  private View backButton;

  private View backgroundButton;

  private View blendButton;

  private View filtersButton;

  private View textButton;

  private View saveButton;

  private View shareButton;

  private View whatsappButton;

  private View emojiButton;

  private View fontColorButton;

  private View goRightButton;

  private View goLeftButton;

  /**
   * Field lookups come first and click wiring comes second. A missing view in either group aborts
   * the constructor with an exception.
   */
  public EditorActivity_ViewBinding(EditorActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message, so a missing id names the
    // field that could not be filled.
    target.textRelativeLayout = Utils.findRequiredViewAsType(source, R.id.text_linear_layout, "field 'textRelativeLayout'", LinearLayout.class);
    target.imageViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_imageview, "field 'imageViewRelativeLayout'", RelativeLayout.class);
    target.filterRelativeLayout = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'filterRelativeLayout'", RelativeLayout.class);
    target.backgroundRelative = Utils.findRequiredViewAsType(source, R.id.background_relative_layout, "field 'backgroundRelative'", RelativeLayout.class);
    target.blendRelativeLayout = Utils.findRequiredViewAsType(source, R.id.blend_relative, "field 'blendRelativeLayout'", RelativeLayout.class);
    target.emojiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.emoji_relative_layout, "field 'emojiRelativeLayout'", RelativeLayout.class);
    target.containerFrameLayout = Utils.findRequiredViewAsType(source, R.id.container_frame_layout, "field 'containerFrameLayout'", FrameLayout.class);
    target.filterRecycler = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecycler'", RecyclerView.class);
    target.backgroundRecycler = Utils.findRequiredViewAsType(source, R.id.background_recycler, "field 'backgroundRecycler'", RecyclerView.class);
    target.emojiRecycler = Utils.findRequiredViewAsType(source, R.id.emoji_recycler, "field 'emojiRecycler'", RecyclerView.class);
    target.textRecycler = Utils.findRequiredViewAsType(source, R.id.text_recycler, "field 'textRecycler'", RecyclerView.class);
    target.fontPatternRecyclerView = Utils.findRequiredViewAsType(source, R.id.font_pattern_recyclerView, "field 'fontPatternRecyclerView'", RecyclerView.class);
    // The main image must be an EditorImageView, because the edge and visibility seek bars below
    // act on it.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'imageView'", EditorImageView.class);
    target.edgeFadeSeek = Utils.findRequiredViewAsType(source, R.id.edge_fade_seekbar, "field 'edgeFadeSeek'", SeekBar.class);
    target.imageFadeSeek = Utils.findRequiredViewAsType(source, R.id.visibility_seekbar, "field 'imageFadeSeek'", SeekBar.class);
    // Each button is only looked up for its click. The activity gets no field for it, so the view
    // lives only in this binding.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButton = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Fast repeated taps therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button goes to the same onClick. The activity tells the buttons apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background_button, "method 'onClick'");
    backgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blend_button, "method 'onClick'");
    blendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_button, "method 'onClick'");
    filtersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button, "method 'onClick'");
    textButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onClick'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_button, "method 'onClick'");
    whatsappButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.emoji_button, "method 'onClick'");
    emojiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_color, "method 'onClick'");
    fontColorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_right, "method 'onClick'");
    goRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_left, "method 'onClick'");
    goLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the fifteen activity fields and detaches and forgets every button listener. Call it
   * once, when the bound views are no longer used.
   */
  @Override
  public void unbind() {
    EditorActivity target = this.target;
    // A second call fails here, before any field is touched, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure partway through still leaves the binding marked as
    // used.
    this.target = null;

    // Setting the activity's view fields to null stops them from holding on to the old view tree
    // after unbind.
    target.textRelativeLayout = null;
    target.imageViewRelativeLayout = null;
    target.filterRelativeLayout = null;
    target.backgroundRelative = null;
    target.blendRelativeLayout = null;
    target.emojiRelativeLayout = null;
    target.containerFrameLayout = null;
    target.filterRecycler = null;
    target.backgroundRecycler = null;
    target.emojiRecycler = null;
    target.textRecycler = null;
    target.fontPatternRecyclerView = null;
    target.imageView = null;
    target.edgeFadeSeek = null;
    target.imageFadeSeek = null;

    // Listeners are removed before the reference is dropped, so the views stop calling into the
    // activity. Each button was attached unconditionally, so no null checks are needed here.
    backButton.setOnClickListener(null);
    backButton = null;
    backgroundButton.setOnClickListener(null);
    backgroundButton = null;
    blendButton.setOnClickListener(null);
    blendButton = null;
    filtersButton.setOnClickListener(null);
    filtersButton = null;
    textButton.setOnClickListener(null);
    textButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
    whatsappButton.setOnClickListener(null);
    whatsappButton = null;
    emojiButton.setOnClickListener(null);
    emojiButton = null;
    fontColorButton.setOnClickListener(null);
    fontColorButton = null;
    goRightButton.setOnClickListener(null);
    goRightButton = null;
    goLeftButton.setOnClickListener(null);
    goLeftButton = null;
  }
}
