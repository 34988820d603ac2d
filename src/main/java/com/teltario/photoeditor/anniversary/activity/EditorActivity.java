/*
 * Editor screen that loads a photo from the app's private files, using the name in the intent
 * extra "image_name". It shows the photo at half its pixel size over a chosen backdrop, and the
 * user can apply filters, fade its edges and lower its opacity, add emoji stickers, and add one
 * styled text sticker. onCreate must run first, because it builds the bitmaps, the item lists and
 * the text sticker that every click handler uses. filteredBitmap is shared state: the filter list
 * writes it, and each seek bar change puts it back into the image view. Save, share and WhatsApp
 * all pass through saveImage, which captures the backdrop container to a PNG file before any
 * confirm dialog appears.
 */
package com.teltario.photoeditor.anniversary.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.color.picker.ColorPickerDialog;
import com.color.picker.ColorPickerListener;
import com.teltario.customframework.custom.AdType;
import com.teltario.customframework.custom.BaseAdActivity;
import com.teltario.customframework.custom.OnItemClickListener;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.anniversary.StoragePaths;
import com.teltario.photoeditor.anniversary.adapter.BackgroundAdapter;
import com.teltario.photoeditor.anniversary.adapter.EmojiAdapter;
import com.teltario.photoeditor.anniversary.adapter.FilterAdapter;
import com.teltario.photoeditor.anniversary.adapter.PatternAdapter;
import com.teltario.photoeditor.birthday.listener.ResultCallback;
import com.teltario.photoeditor.anniversary.modal.BackgroundItem;
import com.teltario.photoeditor.anniversary.modal.EmojiItem;
import com.teltario.photoeditor.anniversary.modal.FilterItem;
import com.teltario.photoeditor.anniversary.modal.FontAdapter;
import com.teltario.photoeditor.anniversary.modal.FontItem;
import com.teltario.photoeditor.anniversary.modal.PatternItem;
import com.teltario.photoeditor.birthday.imaging.EditorImageView;
import com.teltario.photoeditor.birthday.imaging.FilterFactory;
import com.teltario.photoeditor.birthday.imaging.ImageTouchListener;
import com.teltario.photoeditor.birthday.imaging.TextStickerEvent;
import com.teltario.photoeditor.birthday.imaging.StickerView;
import com.teltario.photoeditor.birthday.imaging.TextStickerView;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both seek bars, so edgeFadeSeek and imageFadeSeek both report to
 * onProgressChanged, which tells them apart by view id.
 */
public class EditorActivity extends BaseAdActivity implements SeekBar.OnSeekBarChangeListener {
    static {
        // Runs once when the class is initialised, before loadFilters or any filter click, because
        // the photofilters processors used later depend on this native library.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Request code for the share choosers. onActivityResult shows an interstitial only when a
     * request with this code comes back with RESULT_OK.
     */
    private static final int shareRequestCode = 103;
    /**
     * Not final: onCreate copies it from LauncherActivity.galleryRequestCode. The background
     * picker starts the gallery with this code, and onActivityResult compares against it.
     */
    private static int pickImageRequestCode;
    @BindView(R.id.container_frame_layout)
    FrameLayout containerFrameLayout;
    /**
     * Not bound by ButterKnife; onCreate looks it up by id after the text sticker is set up. The
     * go_left and go_right buttons scroll it, and the delayed interstitial is posted through it.
     */
    HorizontalScrollView buttonScroll;
    @BindView(R.id.background_recycler)
    RecyclerView backgroundRecycler;
    @BindView(R.id.background_relative_layout)
    RelativeLayout backgroundRelative;
    /**
     * Shows originalBitmap or a filtered copy of it. Each seek bar change re-sets its bitmap to
     * filteredBitmap after adjusting the fade or alpha.
     */
    @BindView(R.id.selected_image)
    EditorImageView imageView;
    /**
     * Its background is the chosen backdrop, its current size is used to scale gallery picks, and
     * its drawing cache is what saveImage writes to disk.
     */
    @BindView(R.id.root_imageview)
    RelativeLayout imageViewRelativeLayout;
    @BindView(R.id.edge_fade_seekbar)
    SeekBar edgeFadeSeek;
    @BindView(R.id.visibility_seekbar)
    SeekBar imageFadeSeek;
    @BindView(R.id.filter_recycler)
    RecyclerView filterRecycler;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout filterRelativeLayout;
    @BindView(R.id.font_pattern_recyclerView)
    RecyclerView fontPatternRecyclerView;
    @BindView(R.id.emoji_recycler)
    RecyclerView emojiRecycler;
    @BindView(R.id.text_recycler)
    RecyclerView textRecycler;
    @BindView(R.id.blend_relative)
    RelativeLayout blendRelativeLayout;
    @BindView(R.id.emoji_relative_layout)
    RelativeLayout emojiRelativeLayout;
    /**
     * A LinearLayout despite the field name. It is shown after text is entered in the dialog and
     * hidden on cancel, when the text sticker's callback fires, or when another panel opens.
     */
    @BindView(R.id.text_linear_layout)
    LinearLayout textRelativeLayout;
    /**
     * The only text sticker. onCreate creates it hidden, and the pattern, font and colour handlers
     * all cast its main view to TextView.
     */
    TextStickerView textSticker;
    /**
     * originalBitmap is never passed to a filter directly. filteredBitmap is either the same
     * object, when no filter is chosen, or a filtered copy.
     */
    private Bitmap originalBitmap, filteredBitmap;
    private List<FilterItem> filterItems;
    /**
     * Every emoji sticker that has been added, kept so setControlsHidden can reach each one before
     * a capture.
     */
    private List<StickerView> stickerViews;
    private List<PatternItem> patternItems;
    private List<EmojiItem> emojiItems;
    private List<FontItem> fontItems;
    /**
     * Holds the TextView's typeface across the paint reset in the colour handler, since
     * Paint.reset also clears the typeface.
     */
    private Typeface savedTypeface;

    /**
     * Sets up the editor in a fixed order: it loads the photo or finishes, shows it, then builds
     * the filter, background, pattern, emoji and font lists, creates the text sticker and
     * schedules an interstitial. Click handlers rely on all of these already existing.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must be set before any background click, because position 0 of the background list
        // starts the gallery pick with this code.
        pickImageRequestCode = LauncherActivity.galleryRequestCode;
        try {
            // openFileInput reads from the app's private files directory. A missing file raises
            // FileNotFoundException, which is an IOException, so it lands in the catch and leaves
            // originalBitmap null.
            FileInputStream fis = openFileInput(getIntent().getStringExtra("image_name"));
            originalBitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            originalBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without its photo the editor has nothing to show.
        if (originalBitmap == null) {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        //Setting This photo image to the Imageview of the editor.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);
        // Both fields start as the same object, so a seek bar change before any filter is chosen
        // puts the unfiltered photo back.
        filteredBitmap = originalBitmap;
        imageView.setImageBitmap(originalBitmap);
        imageView.setLayoutParams(frameLayoutParams);
        // 20 matches the minimum fade length that onProgressChanged enforces for the edge fade
        // bar.
        imageView.setFadingEdgeLength(20);
        imageView.setOnTouchListener(new ImageTouchListener());
        edgeFadeSeek.setOnSeekBarChangeListener(this);
        imageFadeSeek.setOnSeekBarChangeListener(this);
        // Both lists must exist before setupFilterList, since loadFilters appends to filterItems,
        // and before any emoji click adds to stickerViews.
        filterItems = new ArrayList<>();
        stickerViews = new ArrayList<>();
        setupFilterList();
        setupBackgroundList();

        //Fonts and Pattern Portion Under Text Button
        RecyclerView.LayoutManager patternLayoutManager = new LinearLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL, false);
        fontPatternRecyclerView.setLayoutManager(patternLayoutManager);
        // getPatternItems also assigns the field itself, so this line stores the same list again.
        patternItems = getPatternItems();

        // On a pattern click the chosen image is decoded and set as a repeating shader on the text
        // paint, so the glyphs are filled with the tiled picture instead of a flat colour. The
        // sticker is switched to a software layer before the shader is set.
        PatternAdapter patternAdapter = new PatternAdapter(EditorActivity.this, patternItems, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bitmap newImage = BitmapFactory.decodeResource(getResources(), patternItems.get(position).getResourceId());

                BitmapShader shader = new BitmapShader(newImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                textSticker.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ((TextView) textSticker.getMainView()).getPaint().setShader(shader);
                Canvas canvas = new Canvas();
                canvas.drawPaint(((TextView) textSticker.getMainView()).getPaint());
                textSticker.draw(canvas);
            }
        });
        fontPatternRecyclerView.setAdapter(patternAdapter);

        //Emoji Layout Setup.
        RecyclerView.LayoutManager emojiLayoutManager = new LinearLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL, false);
        emojiRecycler.setLayoutManager(emojiLayoutManager);
        emojiItems = getEmojiItems();

        EmojiAdapter emojiAdapter = new EmojiAdapter(EditorActivity.this, emojiItems, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each click creates a new sticker and appends it to the frame, so repeated clicks
                // on the same emoji add separate copies. Stickers added later are drawn above
                // earlier children, including the text sticker.
                StickerView stickerView = new StickerView(EditorActivity.this);
                stickerView.setImageResource(emojiItems.get(position).getResourceId());
                stickerViews.add(stickerView);
                containerFrameLayout.addView(stickerView);
            }
        });
        emojiRecycler.setAdapter(emojiAdapter);

        //Custom Text Button
        RecyclerView.LayoutManager fontLayoutManager = new LinearLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL, false);
        textRecycler.setLayoutManager(fontLayoutManager);
        fontItems = getFontItems();

        // A font click only changes the typeface. Colour, size and any pattern shader on the paint
        // are left as they are.
        FontAdapter fontAdapter = new FontAdapter(fontItems, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ((TextView) textSticker.getMainView()).setTypeface(fontItems.get(position).getTypeface());
            }
        }, "TEXT");
        textRecycler.setAdapter(fontAdapter);
        // The callback only hides the text panel; its event argument is not used.
        TextStickerView textStickerView = new TextStickerView(EditorActivity.this, new ResultCallback() {
            @Override
            public void onResult(TextStickerEvent processedImage) {
                textRelativeLayout.setVisibility(View.GONE);
            }
        });
        textSticker = textStickerView;
        // Added to the frame once and kept GONE until the text dialog's OK button makes it
        // visible.
        containerFrameLayout.addView(textSticker);
        textSticker.setVisibility(View.GONE);
        buttonScroll = findViewById(R.id.root_buttons);

        // The interstitial appears about two seconds after creation: 1000 ms on the Handler, then
        // another 1000 ms posted through buttonScroll.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                buttonScroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(AdType.INTERSTITIAL);
                    }
                }, 1000);
            }
        }, 1000);
    }

    /**
     * Fills the patternItems field with ten tile images. Adapter positions index this list
     * directly.
     */
    private List<PatternItem> getPatternItems() {
        patternItems = new ArrayList<>();
        patternItems.add(new PatternItem(R.mipmap.pic1));
        patternItems.add(new PatternItem(R.mipmap.pic2));
        patternItems.add(new PatternItem(R.mipmap.pic3));
        patternItems.add(new PatternItem(R.mipmap.pic4));
        patternItems.add(new PatternItem(R.mipmap.pic5));
        patternItems.add(new PatternItem(R.mipmap.pic6));
        patternItems.add(new PatternItem(R.mipmap.pic7));
        patternItems.add(new PatternItem(R.mipmap.pic8));
        patternItems.add(new PatternItem(R.mipmap.pic9));
        patternItems.add(new PatternItem(R.mipmap.pic10));
        return patternItems;
    }

    /**
     * All 22 fonts are loaded from assets eagerly during onCreate. FontAdapter click positions
     * index this list directly.
     */
    private List<FontItem> getFontItems() {
        List<FontItem> list = new ArrayList<>();
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF"), "AGENCYB"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/AGENCYR.TTF"), "AGENCYR"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/BRADHITC.TTF"), "BRADHITC"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF"), "CHILLER"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"), "GIGI"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/IMPRISHA.TTF"), "IMPRISHA"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), "Font2"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font3.ttf"), "Font3"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font7.ttf"), "Font7"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font9.ttf"), "Font9"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font10.ttf"), "Font10"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), "Font11"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font12.ttf"), "Font12"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font13.ttf"), "Font13"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font15.ttf"), "Font15"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font16.ttf"), "Font16"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font17.ttf"), "Font17"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style4.TTF"), "Style4"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style6.TTF"), "Style6"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style7.TTF"), "Style7"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style9.TTF"), "Style9"));
        list.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style10.TTF"), "Style10"));
        return list;
    }

    /**
     * Adapter positions map directly to indices in this list, and each click adds the resource at
     * that index as a new sticker.
     */
    private List<EmojiItem> getEmojiItems() {
        List<EmojiItem> list = new ArrayList<>();
        list.add(new EmojiItem(R.mipmap.aemoji1f47d));
        list.add(new EmojiItem(R.mipmap.aemoji1f60d));
        list.add(new EmojiItem(R.mipmap.aemoji1f61d));
        list.add(new EmojiItem(R.mipmap.aemoji1f62d));
        list.add(new EmojiItem(R.mipmap.aemoji1f4a9));
        list.add(new EmojiItem(R.mipmap.aemoji1f47f));
        list.add(new EmojiItem(R.mipmap.aemoji1f60a));
        list.add(new EmojiItem(R.mipmap.aemoji1f60b));
        list.add(new EmojiItem(R.mipmap.aemoji1f60c));
        list.add(new EmojiItem(R.mipmap.aemoji1f60e));
        list.add(new EmojiItem(R.mipmap.aemoji1f60f));
        list.add(new EmojiItem(R.mipmap.aemoji1f61a));
        list.add(new EmojiItem(R.mipmap.aemoji1f61b));
        list.add(new EmojiItem(R.mipmap.aemoji1f61c));
        list.add(new EmojiItem(R.mipmap.aemoji1f61e));
        list.add(new EmojiItem(R.mipmap.aemoji1f61f));
        list.add(new EmojiItem(R.mipmap.aemoji1f62a));
        list.add(new EmojiItem(R.mipmap.aemoji1f62b));
        list.add(new EmojiItem(R.mipmap.aemoji1f62c));
        list.add(new EmojiItem(R.mipmap.aemoji1f62e));
        list.add(new EmojiItem(R.mipmap.aemoji1f62f));
        list.add(new EmojiItem(R.mipmap.aemoji1f600));
        list.add(new EmojiItem(R.mipmap.aemoji1f601));
        list.add(new EmojiItem(R.mipmap.aemoji1f602));
        list.add(new EmojiItem(R.mipmap.aemoji1f603));
        list.add(new EmojiItem(R.mipmap.aemoji1f604));
        list.add(new EmojiItem(R.mipmap.aemoji1f605));
        list.add(new EmojiItem(R.mipmap.aemoji1f606));
        list.add(new EmojiItem(R.mipmap.aemoji1f607));
        list.add(new EmojiItem(R.mipmap.aemoji1f608));
        list.add(new EmojiItem(R.mipmap.aemoji1f609));
        list.add(new EmojiItem(R.mipmap.aemoji1f610));
        list.add(new EmojiItem(R.mipmap.aemoji1f611));
        list.add(new EmojiItem(R.mipmap.aemoji1f612));
        list.add(new EmojiItem(R.mipmap.aemoji1f613));
        list.add(new EmojiItem(R.mipmap.aemoji1f614));
        list.add(new EmojiItem(R.mipmap.aemoji1f615));
        list.add(new EmojiItem(R.mipmap.aemoji1f616));
        list.add(new EmojiItem(R.mipmap.aemoji1f617));
        list.add(new EmojiItem(R.mipmap.aemoji1f618));
        list.add(new EmojiItem(R.mipmap.aemoji1f619));
        list.add(new EmojiItem(R.mipmap.aemoji1f620));
        list.add(new EmojiItem(R.mipmap.aemoji1f621));
        list.add(new EmojiItem(R.mipmap.aemoji1f622));
        list.add(new EmojiItem(R.mipmap.aemoji1f623));
        list.add(new EmojiItem(R.mipmap.aemoji1f624));
        list.add(new EmojiItem(R.mipmap.aemoji1f625));
        list.add(new EmojiItem(R.mipmap.aemoji1f626));
        list.add(new EmojiItem(R.mipmap.aemoji1f627));
        list.add(new EmojiItem(R.mipmap.aemoji1f628));
        list.add(new EmojiItem(R.mipmap.aemoji1f629));
        list.add(new EmojiItem(R.mipmap.aemoji1f630));
        list.add(new EmojiItem(R.mipmap.aemoji1f631));
        list.add(new EmojiItem(R.mipmap.aemoji1f632));
        list.add(new EmojiItem(R.mipmap.aemoji1f633));
        list.add(new EmojiItem(R.mipmap.aemoji1f634));
        list.add(new EmojiItem(R.mipmap.aemoji1f635));
        list.add(new EmojiItem(R.mipmap.aemoji1f636));
        list.add(new EmojiItem(R.mipmap.aemoji1f637));
        return list;
    }

    /**
     * Each panel button toggles its own panel between VISIBLE and INVISIBLE and sets the other
     * four to GONE. A panel toggled off is therefore INVISIBLE, not GONE, and hidePanels still
     * treats it as open.
     */
    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.filters_button:
                filterRelativeLayout.setVisibility(filterRelativeLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                backgroundRelative.setVisibility(View.GONE);
                blendRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                break;
            case R.id.background_button:
                backgroundRelative.setVisibility(backgroundRelative.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                filterRelativeLayout.setVisibility(View.GONE);
                blendRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                break;
            case R.id.blend_button:
                blendRelativeLayout.setVisibility(blendRelativeLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                break;
            case R.id.emoji_button:
                emojiRelativeLayout.setVisibility(emojiRelativeLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                break;
            case R.id.text_button:
                textRelativeLayout.setVisibility(textRelativeLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                blendRelativeLayout.setVisibility(View.GONE);
                // The dialog opens on every text button press, including the press that toggles
                // the panel to INVISIBLE.
                showTextDialog();
                break;
            case R.id.share_button:
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                // Sticker controls are hidden only while saveImage runs. The capture happens
                // synchronously inside it; the confirm dialogs it opens run after the controls are
                // shown again.
                setControlsHidden(true);
                saveImage(R.id.share_button);
                setControlsHidden(false);
                break;
            case R.id.whatsapp_button:
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                setControlsHidden(true);
                saveImage(R.id.whatsapp_button);
                setControlsHidden(false);
                break;
            case R.id.save_button:
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                setControlsHidden(true);
                saveImage(R.id.save_button);
                setControlsHidden(false);
                break;
            case R.id.font_color:
                // When a colour is chosen, the typeface is saved, the paint is reset and the new
                // colour is set. Resetting also removes any pattern shader, so picking a colour
                // replaces a pattern. The size is set to 500 in TextView's default scaled-pixel
                // unit, and then the saved typeface is restored.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this);
                colorPickerDialog.setTitle("Choose Color");
                colorPickerDialog.setColorPickerListener(new ColorPickerListener() {
                    @Override
                    public void onColorSelected(View v, int color) {
                        savedTypeface = ((TextView) textSticker.getMainView()).getTypeface();
                        ((TextView) textSticker.getMainView()).getPaint().reset();
                        ((TextView) textSticker.getMainView()).setTextColor(color);
                        ((TextView) textSticker.getMainView()).setTextSize(500);
                        Canvas canvas = new Canvas();
                        canvas.drawColor(color);
                        textSticker.draw(canvas);
                        ((TextView) textSticker.getMainView()).setTypeface(savedTypeface);
                    }
                });
                colorPickerDialog.show();
                break;
            case R.id.back_button:
                // Closes one panel per press and shows the back confirmation only when no panel
                // remains.
                hidePanels();
                break;
            case R.id.go_left:
                buttonScroll.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                break;
            case R.id.go_right:
                buttonScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                break;
        }
    }

    /**
     * Checks the panels in a fixed order (filter, blend, emoji, text, background) and sets only
     * the first one that is not GONE to GONE. For example, a filter panel toggled to INVISIBLE is
     * closed by the first press, and only the next press reaches onBackPressed.
     */
    private void hidePanels() {
        if (filterRelativeLayout.getVisibility() != View.GONE) {
            filterRelativeLayout.setVisibility(View.GONE);
        } else if (blendRelativeLayout.getVisibility() != View.GONE) {
            blendRelativeLayout.setVisibility(View.GONE);
        } else if (emojiRelativeLayout.getVisibility() != View.GONE) {
            emojiRelativeLayout.setVisibility(View.GONE);
        } else if (textRelativeLayout.getVisibility() != View.GONE) {
            textRelativeLayout.setVisibility(View.GONE);
        } else if (backgroundRelative.getVisibility() != View.GONE) {
            backgroundRelative.setVisibility(View.GONE);
        } else {
            onBackPressed();
        }
    }

    /**
     * Asks for the sticker text. OK with an empty field shows a toast and leaves the dialog open;
     * OK with text shows the sticker and the text panel. Cancel hides both, which also hides text
     * entered earlier.
     */
    private void showTextDialog() {
        final Dialog dialog = new Dialog(EditorActivity.this);
        dialog.setContentView(R.layout.raw_custom_dialog);
        final EditText usernameInput = dialog.findViewById(R.id.et_username);
        final Button mOk = dialog.findViewById(R.id.ok);
        Button mCancel = dialog.findViewById(R.id.cancel);
        // Taps outside the dialog do not dismiss it. The back key can still cancel it, and that
        // path leaves the sticker and panel as they were.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!usernameInput.getText().toString().equals("")) {
                    textSticker.setVisibility(View.VISIBLE);
                    textSticker.setText(usernameInput.getText().toString());
                    textRelativeLayout.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                } else {
                    Toast.makeText(EditorActivity.this, "Please Enter Some Text!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSticker.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Applies to every emoji sticker in stickerViews and to the text sticker, whether or not the
     * text sticker is visible.
     */
    private void setControlsHidden(boolean shouldHide) {
        for (StickerView view : stickerViews) {
            view.setControlItemsHidden(shouldHide);
        }
        textSticker.setControlItemsHidden(shouldHide);
    }

    /**
     * Horizontal list that starts at position 0. It must run after filterItems is created, because
     * loadFilters appends to that list.
     */
    private void setupFilterList() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        llm.scrollToPosition(0);
        filterRecycler.setLayoutManager(llm);
        filterRecycler.setHasFixedSize(true);
        loadFilters();
    }

    /**
     * Position 0 is an empty Filter, which the click handler treats as no filter. Factory filter i
     * ends up at position i + 1.
     */
    private void loadFilters() {
        List<Filter> photoFilters = FilterFactory.createAllFilters(this);

        // Add the none filter
        filterItems.add(new FilterItem(new Filter()));

        for (int i = 0; i < photoFilters.size(); i++) {
            filterItems.add(new FilterItem(photoFilters.get(i)));
        }

        FilterAdapter filterAdapter = new FilterAdapter(filterItems, originalBitmap, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Filters run on a mutable RGB_565 copy, so originalBitmap stays unmodified and
                // each filter starts from the untouched photo. Choosing position 0 shows the
                // original and makes it the filtered bitmap again.
                if (position != 0) {
                    filteredBitmap = filterItems.get(position).getPhotoFilter().processFilter(originalBitmap.copy(Bitmap.Config.RGB_565, true));
                    imageView.setImageBitmap(filteredBitmap);
                } else {
                    filteredBitmap = originalBitmap;
                    imageView.setImageBitmap(originalBitmap);
                }
            }
        });
        filterRecycler.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Horizontal list that starts at position 0; loadBackgrounds fills it and sets the first
     * backdrop.
     */
    private void setupBackgroundList() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        llm.scrollToPosition(0);
        backgroundRecycler.setLayoutManager(llm);
        backgroundRecycler.setHasFixedSize(true);
        loadBackgrounds();
    }

    /**
     * Position 0 opens the gallery picker and any other position sets that resource as the
     * backdrop. The starting backdrop is item 1, because item 0 is the picker entry.
     */
    private void loadBackgrounds() {
        final List<BackgroundItem> backgroundItems = new ArrayList<>();
        backgroundItems.add(new BackgroundItem(R.mipmap.sfg));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary1));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary2));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary3));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary4));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary5));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary6));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary7));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary8));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary9));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary10));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary11));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary12));

        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(backgroundItems, this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, pickImageRequestCode);
                } else {
                    imageViewRelativeLayout.setBackgroundResource(backgroundItems.get(position).getResId());
                }
            }
        });
        backgroundRecycler.setAdapter(backgroundAdapter);
        backgroundAdapter.notifyDataSetChanged();
        imageViewRelativeLayout.setBackgroundResource(backgroundItems.get(1).getResId());
    }

    /**
     * A gallery pick is accepted when the request code matches and data is present; resultCode is
     * not checked for this path. The picked image is scaled to the container's current size
     * without keeping its aspect ratio, so a 4000×3000 photo placed in a 1080×1200 container is
     * stretched to 1080×1200.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (requestCode == pickImageRequestCode && imageReturnedIntent != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), imageReturnedIntent.getData());
                bitmap = Bitmap.createScaledBitmap(bitmap, imageViewRelativeLayout.getWidth(), imageViewRelativeLayout.getHeight(), false);
                imageViewRelativeLayout.setBackground(new BitmapDrawable(bitmap));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == shareRequestCode) {
            if (resultCode == Activity.RESULT_OK)
                showAd(AdType.INTERSTITIAL);
        }
    }

    /**
     * Captures imageViewRelativeLayout and everything drawn inside it through its drawing cache,
     * and writes the result as a PNG. The save button writes to StoragePaths.photoDirectory; share
     * and WhatsApp write to StoragePaths.hiddenPhotoDirectory. A dialog opens only after a
     * successful write, and the file stays on disk even if the user then answers NO.
     */
    public void saveImage(int id) {
        imageViewRelativeLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageViewRelativeLayout.getDrawingCache();
        // Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form, so the file name
        // contains spaces and colons.
        String fname = "pic" + new Timestamp(System.currentTimeMillis()).toString() + ".png";
        int MEDIA_DIRECTORY_IMAGE = id;
        File myDir = null;
        // When external storage is not mounted, myDir stays null, nothing is written, and the
        // "Something went wrong!" toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (MEDIA_DIRECTORY_IMAGE == R.id.save_button) {
                myDir = new File(StoragePaths.photoDirectory);
            } else {
                myDir = new File(StoragePaths.hiddenPhotoDirectory);
            }
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // From here on, myDir holds the target file rather than the directory, and that file
            // is what is passed to the dialogs.
            myDir = new File(myDir, fname);
        }

        boolean written = false;
        if (myDir != null) {
            try (FileOutputStream out = new FileOutputStream(myDir)) {
                // Written as PNG, as the file name says.
                written = bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The cache is destroyed only after the bitmap has been compressed, since that bitmap
        // comes from the cache.
        imageViewRelativeLayout.destroyDrawingCache();
        if (!written) {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.save_button) {
            confirmSave(myDir);
        } else if (id == R.id.share_button) {
            shareImage(myDir);
        } else if (id == R.id.whatsapp_button) {
            shareToWhatsApp(myDir);
        }
    }

    /**
     * The file already exists when this runs. YES only asks the media scanner to index it, shows
     * the saved path and shows an interstitial; NO just closes the dialog.
     */
    private void confirmSave(final File saveFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
        builder.setMessage("Are you sure, You want to Save?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // From KitKat onward only this one file is scanned. Older versions broadcast
                // MEDIA_MOUNTED for the whole external storage root instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(saveFile);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                } else {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(EditorActivity.this, "Saved Successfully!" + saveFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                showAd(AdType.INTERSTITIAL);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * YES sends the file as EXTRA_STREAM together with the share_text string through a chooser. It
     * is started for result with shareRequestCode, so an interstitial follows only if the chooser
     * returns RESULT_OK.
     */
    private void shareImage(final File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
        builder.setMessage("Are you sure, You want to Share?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
                startActivityForResult(Intent.createChooser(share, "Share with"), shareRequestCode);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same send intent as shareImage, but setPackage limits it to the WhatsApp package. An
     * interstitial is shown right after launching the chooser, and another may follow on RESULT_OK
     * through onActivityResult.
     */
    private void shareToWhatsApp(final File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
        builder.setMessage("Are you sure, You want to Share on WhatsApp?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
                startActivityForResult(Intent.createChooser(shareIntent, "Share Image"), shareRequestCode);
                showAd(AdType.INTERSTITIAL);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The toolbar up arrow goes through the same back confirmation.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Only YES calls the superclass onBackPressed, which leaves the editor; NO keeps the user
     * here. hidePanels reaches this method only after every panel is GONE.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
        builder.setMessage("Are you sure, You want to Go Back?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                EditorActivity.super.onBackPressed();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Edge fade length has a floor of 20: progress 5 gives 20 and progress 60 gives 60. Image
     * alpha is 250 minus twice the progress: progress 0 gives 250 and 50 gives 150. fromUser is
     * ignored, so changes made from code apply the same way.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.edge_fade_seekbar:
                imageView.setHorizontalFadingEdgeEnabled(true);
                imageView.setVerticalFadingEdgeEnabled(true);
                if (progress < 20)
                    imageView.setFadingEdgeLength(20);
                else
                    imageView.setFadingEdgeLength(progress);
                break;
            case R.id.visibility_seekbar:
                imageView.setImageAlpha(250 - progress * 2);
                break;
        }
        // Runs for both bars after the fade or alpha is set, so the current filtered or original
        // bitmap is shown again.
        imageView.setImageBitmap(filteredBitmap);
    }

    /**
     * Required by OnSeekBarChangeListener; this method and onStopTrackingTouch do nothing, since
     * all the work happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
