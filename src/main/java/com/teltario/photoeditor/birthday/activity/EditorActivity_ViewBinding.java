/*
 * Connects an EditorActivity to its inflated layout. The constructor looks up fifteen required
 * views and stores them in the activity's fields. It then gives twelve buttons a debouncing click
 * listener, and each listener forwards to the activity's single onClick. The button views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind reverses
 * this and may run only once. After it runs, the activity's bound fields are null and no button
 * reaches onClick, so the activity must not touch those views after unbinding.
 */
package com.teltario.photoeditor.birthday.activity;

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
     * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private EditorActivity target;

    /**
     * Button views are held only so unbind can remove the listeners set in the constructor; none
     * of them is written into the activity.
     */
    private View backButtonView;
    private View backgroundButtonView;
    private View blendButtonView;
    private View filtersButtonView;
    private View textButtonView;
    private View saveButtonView;
    private View shareButtonView;
    private View whatsappButtonView;
    private View emojiButtonView;
    private View fontColorView;
    private View goRightView;
    private View goLeftView;

    /**
     * source must be the inflated layout that holds every id used below. Each lookup is required,
     * so a missing id or a view of the wrong class throws at once, with the field or method named
     * in the message. A layout change that drops one of these ids therefore fails here rather than
     * later inside the activity.
     */
    public EditorActivity_ViewBinding(EditorActivity target, View source) {
        this.target = target;

        // The view classes passed here must match the field types declared in EditorActivity;
        // changing one side without the other makes the typed lookup throw.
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
        target.imageView = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'imageView'", EditorImageView.class);
        target.edgeFadeSeek = Utils.findRequiredViewAsType(source, R.id.edge_fade_seekbar, "field 'edgeFadeSeek'", SeekBar.class);
        target.imageFadeSeek = Utils.findRequiredViewAsType(source, R.id.visibility_seekbar, "field 'imageFadeSeek'", SeekBar.class);

        // One local holds each button in turn. It is copied to that button's own field before
        // being reassigned, since only those fields survive to unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        backButtonView = view;
        // Every button shares one handler, so EditorActivity.onClick must tell the buttons apart
        // by view id. The debouncing base class drops clicks that arrive before its posted reset
        // runs, so a rapid double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            // Calls through the constructor's target parameter, not the field, so clearing the
            // field in unbind does not stop this call; only removing the listener does.
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.background_button, "method 'onClick'");
        backgroundButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.blend_button, "method 'onClick'");
        blendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.filters_button, "method 'onClick'");
        filtersButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.text_button, "method 'onClick'");
        textButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.save_button, "method 'onClick'");
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.whatsapp_button, "method 'onClick'");
        whatsappButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.emoji_button, "method 'onClick'");
        emojiButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.font_color, "method 'onClick'");
        fontColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        // The last two buttons differ from the others only in id and field; all routing still
        // happens in the activity's onClick.
        view = Utils.findRequiredView(source, R.id.go_right, "method 'onClick'");
        goRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.go_left, "method 'onClick'");
        goLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared before the activity's views are
        // released below.
        EditorActivity target = this.target;
        // Guards against a second unbind: target is reset below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each bound field drops the activity's references into the layout; code in
        // EditorActivity that runs after unbind sees null here.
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

        // Each listener is removed before its view reference is dropped, because afterwards this
        // binding would have no handle left to reach that button.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        backgroundButtonView.setOnClickListener(null);
        backgroundButtonView = null;
        blendButtonView.setOnClickListener(null);
        blendButtonView = null;
        filtersButtonView.setOnClickListener(null);
        filtersButtonView = null;
        textButtonView.setOnClickListener(null);
        textButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        whatsappButtonView.setOnClickListener(null);
        whatsappButtonView = null;
        emojiButtonView.setOnClickListener(null);
        emojiButtonView = null;
        fontColorView.setOnClickListener(null);
        fontColorView = null;
        goRightView.setOnClickListener(null);
        goRightView = null;
        goLeftView.setOnClickListener(null);
        goLeftView = null;
    }
}
