/*
 * Runs the photo editor screen. It loads a photo from app-private storage, shows it over a chosen
 * background and lets the user add filters, transparency, edge fading, emoji stickers and one text
 * sticker styled by font, pattern or colour. originalBitmap is the unfiltered source and
 * filteredBitmap is what the photo view shows. onClick switches between the tool panels, and
 * saveImage renders the root layout into a PNG before a save, share or WhatsApp dialog runs.
 * onCreate must load the photo before setupFilterList, because the filter adapter is built from
 * originalBitmap.
 */
package com.teltario.photoeditor.birthday.activity;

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
import com.teltario.photoeditor.birthday.StoragePaths;
import com.teltario.photoeditor.birthday.listener.ResultCallback;
import com.teltario.photoeditor.anniversary.adapter.BackgroundAdapter;
import com.teltario.photoeditor.anniversary.adapter.EmojiAdapter;
import com.teltario.photoeditor.anniversary.adapter.FilterAdapter;
import com.teltario.photoeditor.anniversary.adapter.PatternAdapter;
import com.teltario.photoeditor.birthday.imaging.EditorImageView;
import com.teltario.photoeditor.birthday.imaging.FilterFactory;
import com.teltario.photoeditor.birthday.imaging.ImageTouchListener;
import com.teltario.photoeditor.birthday.imaging.StickerView;
import com.teltario.photoeditor.birthday.imaging.TextStickerEvent;
import com.teltario.photoeditor.birthday.imaging.TextStickerView;
import com.teltario.photoeditor.anniversary.modal.BackgroundItem;
import com.teltario.photoeditor.anniversary.modal.EmojiItem;
import com.teltario.photoeditor.anniversary.modal.FilterItem;
import com.teltario.photoeditor.anniversary.modal.FontAdapter;
import com.teltario.photoeditor.anniversary.modal.FontItem;
import com.teltario.photoeditor.anniversary.modal.PatternItem;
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
 * Acts as the change listener for both seek bars, so onProgressChanged tells them apart by view
 * id.
 */
public class EditorActivity extends BaseAdActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Shows filteredBitmap. Its image alpha and fading-edge length are driven by the two seek
     * bars.
     */
    @BindView(R.id.selected_image)
    EditorImageView imageView;
    /**
     * Its background is the chosen background. saveImage takes its drawing cache, so the saved
     * picture contains everything drawn inside it.
     */
    @BindView(R.id.root_imageview)
    RelativeLayout imageViewRelativeLayout;
    @BindView(R.id.visibility_seekbar)
    SeekBar imageFadeSeek;
    @BindView(R.id.edge_fade_seekbar)
    SeekBar edgeFadeSeek;
    /**
     * Parent of every emoji StickerView and of the single text sticker.
     */
    @BindView(R.id.container_frame_layout)
    FrameLayout containerFrameLayout;
    @BindView(R.id.blend_relative)
    RelativeLayout blendRelativeLayout;

    /**
     * In each panel case of onClick, the pressed panel is toggled and the other four are set to
     * GONE.
     */
    @BindView(R.id.filter_relative_layout)
    RelativeLayout filterRelativeLayout;
    @BindView(R.id.emoji_relative_layout)
    RelativeLayout emojiRelativeLayout;
    @BindView(R.id.background_relative_layout)
    RelativeLayout backgroundRelative;

    /**
     * Text styling panel. The text sticker's result callback hides it, as does the dialog's cancel
     * button.
     */
    @BindView(R.id.text_linear_layout)
    LinearLayout textRelativeLayout;
    @BindView(R.id.filter_recycler)
    RecyclerView filterRecycler;
    @BindView(R.id.font_pattern_recyclerView)
    RecyclerView fontPatternRecyclerView;
    @BindView(R.id.emoji_recycler)
    RecyclerView emojiRecycler;
    @BindView(R.id.background_recycler)
    RecyclerView backgroundRecycler;

    @BindView(R.id.text_recycler)
    RecyclerView textRecycler;


    /**
     * Set in onCreate from LauncherActivity.galleryRequestCode and matched in onActivityResult.
     * Until onCreate runs it holds the default 0.
     */
    private static int requestPick;
    /**
     * Passed with both share choosers. onActivityResult shows an interstitial when a request with
     * this code comes back RESULT_OK.
     */
    private static int requestShare = 103;
    /**
     * Each filter starts from a copy of originalBitmap, so filters never stack. filteredBitmap is
     * shown again on every seek bar change.
     */
    private Bitmap originalBitmap, filteredBitmap;
    /**
     * Holds every emoji sticker added, so setControlsHidden can reach all of them before a save.
     */
    private List<StickerView> stickerViews;
    private List<PatternItem> stickerItems;
    private List<EmojiItem> emojiItems;
    private List<FontItem> fontItems;
    private List<FilterItem> filterItems;
    /**
     * One text sticker, created in onCreate and reused for every text entered. It stays GONE until
     * the text dialog's OK accepts non-empty text.
     */
    TextStickerView textSticker;
    HorizontalScrollView rootScroll;
    /**
     * Keeps the typeface while the colour picker resets the text paint, then restores it.
     */
    private Typeface currentTypeface;

    /**
     * Binds views, loads the photo and builds the filter, background, pattern, emoji and font
     * lists. It then adds the hidden text sticker and schedules an interstitial. The click
     * handlers use textSticker, which is assigned further down. This works because clicks can only
     * arrive after onCreate returns.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        requestPick = LauncherActivity.galleryRequestCode;
        try {
            // The extra names a file in this app's private files directory, opened with
            // openFileInput.
            String imageName = getIntent().getStringExtra("image_name");
            FileInputStream input = openFileInput(imageName);
            // decodeStream returns null for data it cannot decode. That case, like an IOException,
            // reaches the null check below.
            originalBitmap = BitmapFactory.decodeStream(input);
            input.close();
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

        // The photo view is laid out at half the bitmap's pixel size. For example, a 1200x800
        // bitmap gives a 600x400 view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);

        // Starts out unfiltered, so seek bar changes made before any filter is picked still show
        // the original.
        filteredBitmap = originalBitmap;
        imageView.setImageBitmap(originalBitmap);
        imageView.setLayoutParams(layoutParams);
        // 20 is also the smallest length onProgressChanged ever sets.
        imageView.setFadingEdgeLength(20);
        imageView.setOnTouchListener(new ImageTouchListener());

        edgeFadeSeek.setOnSeekBarChangeListener(this);
        imageFadeSeek.setOnSeekBarChangeListener(this);

        // Both lists must exist before setupFilterList, which appends to filterItems, and before
        // any emoji click adds to stickerViews.
        filterItems = new ArrayList<>();
        stickerViews = new ArrayList<>();

        /*===FilterList===*/
        setupFilterList();

        /*===BackgroundList===*/
        setupBackgroundList();

        /*===FontList===*/
        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontPatternRecyclerView.setLayoutManager(fontLayoutManager);
        // getPatternItems also assigns the stickerItems field itself. The list holds the pattern
        // images used as text shaders.
        stickerItems = getPatternItems();
        // A pattern click decodes the chosen image and tiles it with REPEAT in both directions as
        // a shader on the text's paint, so the pattern fills the glyphs. The sticker is switched
        // to a software layer first. A later colour pick resets the paint, which drops this shader
        // again.
        PatternAdapter stickerAdapter = new PatternAdapter(this, stickerItems, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bitmap image = BitmapFactory.decodeResource(getResources(), stickerItems.get(position).getResourceId());
                BitmapShader shader = new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                textSticker.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ((TextView) textSticker.getMainView()).getPaint().setShader(shader);
                Canvas c = new Canvas();
                c.drawPaint(((TextView) textSticker.getMainView()).getPaint());
                textSticker.draw(c);
            }
        });
        fontPatternRecyclerView.setAdapter(stickerAdapter);
        /*===EMOJI===*/
        LinearLayoutManager emojiLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        emojiRecycler.setLayoutManager(emojiLayoutManager);
        emojiItems = getEmojiItems();
        // Each click adds a new sticker, so picking the same emoji twice gives two independent
        // stickers. All of them are kept in stickerViews.
        EmojiAdapter emojiAdapter = new EmojiAdapter(this, emojiItems, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                StickerView sticker = new StickerView(EditorActivity.this);
                sticker.setImageResource(emojiItems.get(position).getResourceId());
                stickerViews.add(sticker);
                containerFrameLayout.addView(sticker);
            }
        });
        emojiRecycler.setAdapter(emojiAdapter);
        /*====Text Font======*/
        LinearLayoutManager textColorManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        textRecycler.setLayoutManager(textColorManager);
        fontItems = getFontItems();
        // A font click only changes the typeface of the text sticker's main view. Colour and
        // pattern stay as they were.
        FontAdapter fontAdapter = new FontAdapter(fontItems, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ((TextView) textSticker.getMainView()).setTypeface(fontItems.get(position).getTypeface());
            }
        }, "TEXT");
        textRecycler.setAdapter(fontAdapter);
        //Text
        textSticker = new TextStickerView(this, new ResultCallback() {
            @Override
            public void onResult(TextStickerEvent textStickerEvent) {
                textRelativeLayout.setVisibility(View.GONE);
            }
        });
        // Added once and hidden. showTextDialog makes it visible and replaces its text.
        containerFrameLayout.addView(textSticker);
        textSticker.setVisibility(View.GONE);

        rootScroll = findViewById(R.id.root_buttons);
        // Two nested 1000 ms delays, so the interstitial is requested about two seconds after
        // onCreate.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rootScroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(AdType.INTERSTITIAL);
                    }
                }, 1000);
            }
        }, 1000);
    }

    /*===FontPackList===*/
    private List<PatternItem> getPatternItems() {
        // Replaces the stickerItems field as a side effect and also returns it. The adding order
        // fixes each pattern's adapter position.
        stickerItems = new ArrayList<>();
        stickerItems.add(new PatternItem(R.mipmap.pic1));
        stickerItems.add(new PatternItem(R.mipmap.pic2));
        stickerItems.add(new PatternItem(R.mipmap.pic3));
        stickerItems.add(new PatternItem(R.mipmap.pic4));
        stickerItems.add(new PatternItem(R.mipmap.pic5));
        stickerItems.add(new PatternItem(R.mipmap.pic6));
        stickerItems.add(new PatternItem(R.mipmap.pic7));
        stickerItems.add(new PatternItem(R.mipmap.pic8));
        stickerItems.add(new PatternItem(R.mipmap.pic9));
        stickerItems.add(new PatternItem(R.mipmap.pic10));
        return stickerItems;
    }

    /*===Font===*/
    private List<FontItem> getFontItems() {
        // Builds all 22 typefaces from assets eagerly, on every call. The list position is the
        // index the font click handler reads.
        List<FontItem> listItems = new ArrayList<>();
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/AGENCYB.TTF"), "AGENCYB"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/AGENCYR.TTF"), "AGENCYR"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/BRADHITC.TTF"), "BRADHITC"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF"), "CHILLER"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"), "GIGI"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/IMPRISHA.TTF"), "IMPRISHA"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font2.ttf"), "Font2"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font3.ttf"), "Font3"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font7.ttf"), "Font7"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font9.ttf"), "Font9"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font10.ttf"), "Font10"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font11.ttf"), "Font11"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font12.ttf"), "Font12"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font13.ttf"), "Font13"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font15.ttf"), "Font15"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font16.ttf"), "Font16"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/font17.ttf"), "Font17"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style4.TTF"), "Style4"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style6.TTF"), "Style6"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style7.TTF"), "Style7"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style9.TTF"), "Style9"));
        listItems.add(new FontItem(Typeface.createFromAsset(getAssets(), "fonts/style10.TTF"), "Style10"));

        return listItems;
    }

    private List<EmojiItem> getEmojiItems() {
        // 59 emoji resources. Their order here is the position an emoji click receives.
        List<EmojiItem> items = new ArrayList<>();
        items.add(new EmojiItem(R.mipmap.aemoji1f47d));
        items.add(new EmojiItem(R.mipmap.aemoji1f60d));
        items.add(new EmojiItem(R.mipmap.aemoji1f61d));
        items.add(new EmojiItem(R.mipmap.aemoji1f62d));
        items.add(new EmojiItem(R.mipmap.aemoji1f4a9));
        items.add(new EmojiItem(R.mipmap.aemoji1f47f));
        items.add(new EmojiItem(R.mipmap.aemoji1f60a));
        items.add(new EmojiItem(R.mipmap.aemoji1f60b));
        items.add(new EmojiItem(R.mipmap.aemoji1f60c));
        items.add(new EmojiItem(R.mipmap.aemoji1f60e));
        items.add(new EmojiItem(R.mipmap.aemoji1f60f));
        items.add(new EmojiItem(R.mipmap.aemoji1f61a));
        items.add(new EmojiItem(R.mipmap.aemoji1f61b));
        items.add(new EmojiItem(R.mipmap.aemoji1f61c));
        items.add(new EmojiItem(R.mipmap.aemoji1f61e));
        items.add(new EmojiItem(R.mipmap.aemoji1f61f));
        items.add(new EmojiItem(R.mipmap.aemoji1f62a));
        items.add(new EmojiItem(R.mipmap.aemoji1f62b));
        items.add(new EmojiItem(R.mipmap.aemoji1f62c));
        items.add(new EmojiItem(R.mipmap.aemoji1f62e));
        items.add(new EmojiItem(R.mipmap.aemoji1f62f));
        items.add(new EmojiItem(R.mipmap.aemoji1f600));
        items.add(new EmojiItem(R.mipmap.aemoji1f601));
        items.add(new EmojiItem(R.mipmap.aemoji1f602));
        items.add(new EmojiItem(R.mipmap.aemoji1f603));
        items.add(new EmojiItem(R.mipmap.aemoji1f604));
        items.add(new EmojiItem(R.mipmap.aemoji1f605));
        items.add(new EmojiItem(R.mipmap.aemoji1f606));
        items.add(new EmojiItem(R.mipmap.aemoji1f607));
        items.add(new EmojiItem(R.mipmap.aemoji1f608));
        items.add(new EmojiItem(R.mipmap.aemoji1f609));
        items.add(new EmojiItem(R.mipmap.aemoji1f610));
        items.add(new EmojiItem(R.mipmap.aemoji1f611));
        items.add(new EmojiItem(R.mipmap.aemoji1f612));
        items.add(new EmojiItem(R.mipmap.aemoji1f613));
        items.add(new EmojiItem(R.mipmap.aemoji1f614));
        items.add(new EmojiItem(R.mipmap.aemoji1f615));
        items.add(new EmojiItem(R.mipmap.aemoji1f616));
        items.add(new EmojiItem(R.mipmap.aemoji1f617));
        items.add(new EmojiItem(R.mipmap.aemoji1f618));
        items.add(new EmojiItem(R.mipmap.aemoji1f619));
        items.add(new EmojiItem(R.mipmap.aemoji1f620));
        items.add(new EmojiItem(R.mipmap.aemoji1f621));
        items.add(new EmojiItem(R.mipmap.aemoji1f622));
        items.add(new EmojiItem(R.mipmap.aemoji1f623));
        items.add(new EmojiItem(R.mipmap.aemoji1f624));
        items.add(new EmojiItem(R.mipmap.aemoji1f625));
        items.add(new EmojiItem(R.mipmap.aemoji1f626));
        items.add(new EmojiItem(R.mipmap.aemoji1f627));
        items.add(new EmojiItem(R.mipmap.aemoji1f628));
        items.add(new EmojiItem(R.mipmap.aemoji1f629));
        items.add(new EmojiItem(R.mipmap.aemoji1f630));
        items.add(new EmojiItem(R.mipmap.aemoji1f631));
        items.add(new EmojiItem(R.mipmap.aemoji1f632));
        items.add(new EmojiItem(R.mipmap.aemoji1f633));
        items.add(new EmojiItem(R.mipmap.aemoji1f634));
        items.add(new EmojiItem(R.mipmap.aemoji1f635));
        items.add(new EmojiItem(R.mipmap.aemoji1f636));
        items.add(new EmojiItem(R.mipmap.aemoji1f637));
        return items;
    }

    /**
     * Dispatches every clickable control by view id. The panel cases set the pressed panel to
     * INVISIBLE if it was VISIBLE and to VISIBLE otherwise, and set the others to GONE.
     */
    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                handleBackButton();
                break;
            case R.id.background_button:
                // A panel toggled off becomes INVISIBLE, not GONE. handleBackButton therefore
                // still treats it as open and sets it GONE before it reaches onBackPressed.
                backgroundRelative.setVisibility(backgroundRelative.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                filterRelativeLayout.setVisibility(View.GONE);
                blendRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                break;
            case R.id.filters_button:
                filterRelativeLayout.setVisibility(filterRelativeLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                backgroundRelative.setVisibility(View.GONE);
                blendRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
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
                // The text dialog opens on every press of the text button, including the press
                // that toggles the panel off.
                showTextDialog();
                break;
            case R.id.font_color:
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this);
                colorPickerDialog.setTitle("Choose Color");
                colorPickerDialog.setColorPickerListener(new ColorPickerListener() {
                    @Override
                    public void onColorSelected(View view, int color) {
                        // Paint.reset clears the typeface and any pattern shader. The typeface is
                        // saved here and restored after the colour is applied.
                        EditorActivity.this.currentTypeface = ((TextView) textSticker.getMainView()).getTypeface();
                        ((TextView) EditorActivity.this.textSticker.getMainView()).getPaint().reset();
                        ((TextView) EditorActivity.this.textSticker.getMainView()).setTextColor(color);
                        ((TextView) EditorActivity.this.textSticker.getMainView()).setTextSize(500.0f);
                        Canvas canvas = new Canvas();
                        canvas.drawColor(color);
                        EditorActivity.this.textSticker.draw(canvas);
                        ((TextView) EditorActivity.this.textSticker.getMainView()).setTypeface(EditorActivity.this.currentTypeface);
                    }
                });
                colorPickerDialog.show();
                break;
            case R.id.save_button:
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);

                // Sticker controls are hidden only while saveImage takes the drawing cache, and
                // they are restored right after. This keeps the handles out of the saved picture.
                setControlsHidden(true);
                saveImage(R.id.save_button);
                setControlsHidden(false);

                break;
            case R.id.whatsapp_button:
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);

                setControlsHidden(true);
                // Uses the same hide, save and restore sequence as saving. The id passed to
                // saveImage picks the WhatsApp dialog and the hidden directory.
                saveImage(R.id.whatsapp_button);
                setControlsHidden(false);
                break;
            case R.id.share_button:
                blendRelativeLayout.setVisibility(View.GONE);
                backgroundRelative.setVisibility(View.GONE);
                filterRelativeLayout.setVisibility(View.GONE);
                emojiRelativeLayout.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);

                setControlsHidden(true);
                saveImage(R.id.share_button);
                setControlsHidden(false);
                break;
            case R.id.go_left:
                // Scrolls the tool button bar fully to one end. go_right does the same toward the
                // other end.
                rootScroll.fullScroll(View.FOCUS_LEFT);
                break;
            case R.id.go_right:
                rootScroll.fullScroll(View.FOCUS_RIGHT);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the first panel that is not GONE, checked in this order: filter, blend, emoji, text,
     * background. Only when all five are GONE does it fall through to the confirmation in
     * onBackPressed.
     */
    private void handleBackButton() {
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
        } else
            onBackPressed();
    }

    /**
     * Asks for the sticker text in a dialog that does not close on outside touches. OK with an
     * empty field shows a toast and leaves the dialog open. Non-empty text replaces the sticker's
     * text and opens the text panel.
     */
    private void showTextDialog() {
        final Dialog dialog = new Dialog(EditorActivity.this);
        dialog.setContentView(R.layout.raw_custom_dialog);
        final EditText textInput = dialog.findViewById(R.id.et_username);
        Button ok = dialog.findViewById(R.id.ok);
        Button cancel = dialog.findViewById(R.id.cancel);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textInput.getText().toString().equals("")) {
                    textSticker.setVisibility(View.VISIBLE);
                    textSticker.setText(textInput.getText().toString());
                    textRelativeLayout.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                } else {
                    Toast.makeText(EditorActivity.this, "Please Enter Some Text!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel hides both the sticker and the text panel, so text entered earlier
                // disappears from the picture.
                textSticker.setVisibility(View.GONE);
                textRelativeLayout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sets the same hidden flag on every emoji sticker and on the text sticker. Each save passes
     * true and then false around saveImage.
     */
    private void setControlsHidden(boolean isHidden) {
        for (StickerView sticker : stickerViews)
            sticker.setControlItemsHidden(isHidden);
        textSticker.setControlItemsHidden(isHidden);
    }

    /*===Filter List===*/
    private void setupFilterList() {
        // Lays the filter thumbnails out horizontally and fills them through loadFilters.
        final LinearLayoutManager filterLayoutManager = new LinearLayoutManager(this);
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterLayoutManager.scrollToPosition(RecyclerView.SCROLLBARS_INSIDE_INSET);
        filterRecycler.setLayoutManager(filterLayoutManager);
        filterRecycler.setHasFixedSize(true);
        loadFilters();
    }

    /**
     * Position 0 is a plain Filter with nothing added, and position i maps to filters.get(i - 1).
     * Picking 0 restores originalBitmap without processing. Any other position processes a fresh
     * mutable RGB_565 copy of originalBitmap. So picking position 3 and then position 5 shows only
     * filter 5 applied to the original.
     */
    private void loadFilters() {
        List<Filter> filters = FilterFactory.createAllFilters(this);
        filterItems.add(new FilterItem(new Filter()));
        for (int i = 0; i < filters.size(); i++) {
            filterItems.add(new FilterItem(filters.get(i)));
        }

        FilterAdapter filterAdapter = new FilterAdapter(filterItems, originalBitmap, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != 0) {
                    // Processing a copy leaves originalBitmap untouched for later filter picks and
                    // for position 0.
                    Bitmap filter = filterItems.get(position).getPhotoFilter().processFilter(originalBitmap.copy(Bitmap.Config.RGB_565, true));
                    filteredBitmap = filter;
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

    /*===Background List===*/
    private void setupBackgroundList() {
        // Lays the background thumbnails out horizontally and fills them through loadBackgrounds.
        final LinearLayoutManager backgroundLayoutManager = new LinearLayoutManager(this);
        backgroundLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        backgroundLayoutManager.scrollToPosition(RecyclerView.SCROLLBARS_INSIDE_INSET);
        backgroundRecycler.setLayoutManager(backgroundLayoutManager);
        backgroundRecycler.setHasFixedSize(true);
        loadBackgrounds();
    }

    /**
     * Thirteen entries. Position 0 opens the gallery instead of setting its own resource, and
     * every other position sets its drawable as the root layout's background.
     */
    private void loadBackgrounds() {
        final List<BackgroundItem> backgroundItems = new ArrayList<>();
        backgroundItems.add(new BackgroundItem(R.mipmap.sfg));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary4));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary8));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary9));
        backgroundItems.add(new BackgroundItem(R.mipmap.bg1));
        backgroundItems.add(new BackgroundItem(R.mipmap.bg2));
        backgroundItems.add(new BackgroundItem(R.mipmap.bg3));
        backgroundItems.add(new BackgroundItem(R.mipmap.bg4));
        backgroundItems.add(new BackgroundItem(R.mipmap.bg5));
        backgroundItems.add(new BackgroundItem(R.mipmap.bg6));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary5));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary6));
        backgroundItems.add(new BackgroundItem(R.mipmap.anniversary7));

        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(backgroundItems, EditorActivity.this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back in onActivityResult under requestPick.
                    startActivityForResult(pickPhoto, requestPick);
                } else
                    imageViewRelativeLayout.setBackgroundResource(backgroundItems.get(position).getResId());
            }
        });
        backgroundRecycler.setAdapter(backgroundAdapter);
        backgroundAdapter.notifyDataSetChanged();
        // The screen starts with the entry at index 4 as its background, not with the gallery
        // entry at index 0.
        imageViewRelativeLayout.setBackgroundResource(backgroundItems.get(4).getResId());
    }

    /**
     * A gallery pick becomes the root layout's background, and a successful share result triggers
     * an interstitial. A cancelled pick, which arrives with null data, changes nothing.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestPick && null != data) {
            try {
                // This local variable shadows the field, so the photo being edited and its filters
                // are not affected by a background pick.
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                // Scaled to the layout's current width and height. For example, a 3000x2000 photo
                // over a 1080x1080 layout becomes 1080x1080.
                originalBitmap = Bitmap.createScaledBitmap(originalBitmap, imageViewRelativeLayout.getWidth(), imageViewRelativeLayout.getHeight(), false);
                imageViewRelativeLayout.setBackground(new BitmapDrawable(originalBitmap));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == requestShare && resultCode == Activity.RESULT_OK) {
            showAd(AdType.INTERSTITIAL);
        }
    }

    /*===Save image===*/
    public void saveImage(int id) {
        File outputFile = null;
        imageViewRelativeLayout.setDrawingCacheEnabled(true);
        Bitmap imageBitmap = imageViewRelativeLayout.getDrawingCache();
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File outputDirectory = null;
            // The save button writes to StoragePaths.appDirectory. The share and WhatsApp buttons
            // write to StoragePaths.hiddenDirectory.
            if (id == R.id.save_button)
                outputDirectory = new File(StoragePaths.appDirectory);
            else
                outputDirectory = new File(StoragePaths.hiddenDirectory);

            if (!outputDirectory.exists())
                outputDirectory.mkdirs();

            // The name comes from Timestamp.toString of the current time, so saves made at
            // different moments get different names.
            String fileName = "pic" + timestamp.toString() + ".png";
            outputFile = new File(outputDirectory, fileName);
        }

        boolean written = false;
        if (outputFile != null) {
            try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                // PNG is lossless, so the quality value 80 has no effect. compress returning false
                // leaves written false and leads to the error toast.
                written = imageBitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the write worked, so the cache is always released.
        imageViewRelativeLayout.destroyDrawingCache();

        if (!written) {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.save_button) {
            showSaveDialog(outputFile);
        } else if (id == R.id.share_button) {
            showShareDialog(outputFile);
        } else if (id == R.id.whatsapp_button) {
            showWhatsAppDialog(outputFile);
        }
    }

    /**
     * The file already exists when this dialog opens. NO only dismisses the dialog and leaves the
     * file where it is. YES asks the media scanner to index the file and then shows an
     * interstitial.
     */
    private void showSaveDialog(final File outputFile) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage("Are you sure, You want to Save?");
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // From KitKat on, only the new file is scanned. Older versions get a media-mounted
                // broadcast for the whole external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(outputFile);
                    mediaScanIntent.setData(contentUri);
                    EditorActivity.this.sendBroadcast(mediaScanIntent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory()));
                    EditorActivity.this.sendBroadcast(intent);
                }
                Toast.makeText(EditorActivity.this, "Saved Successfully!" + outputFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                showAd(AdType.INTERSTITIAL);
            }
        });

        ad.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        ad.create().show();
    }

    /**
     * YES opens a share chooser for the file with the share text attached. It starts the chooser
     * under requestShare so a RESULT_OK return shows an interstitial.
     */
    private void showShareDialog(final File outputFile) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage("Are you sure, You want to Share?");
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outputFile));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
                EditorActivity.this.startActivityForResult(Intent.createChooser(shareIntent, "Share with"), requestShare);
            }
        });

        ad.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        ad.create().show();
    }

    /**
     * Like showShareDialog, but setPackage limits the share targets to the WhatsApp app. Here an
     * interstitial is also requested right after the chooser starts.
     */
    private void showWhatsAppDialog(final File outputFile) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage("Are you sure, You want to Share on WhatsApp?");
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outputFile));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
                EditorActivity.this.startActivityForResult(Intent.createChooser(shareIntent, "Share Image"), requestShare);
                showAd(AdType.INTERSTITIAL);
            }
        });
        ad.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        ad.create().show();
    }

    /**
     * Sends the toolbar's up arrow through the same confirmation as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Only YES calls the superclass onBackPressed, which leaves the screen. handleBackButton
     * reaches this only when no panel is open.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage("Are you sure, You want to Go Back?");
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                EditorActivity.super.onBackPressed();
            }
        });
        ad.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        ad.create().show();
    }

    /*===Seekbar===*/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.visibility_seekbar:
                // Alpha is 250 - 2 * progress. Progress 0 gives 250, 50 gives 150 and 125 gives 0,
                // so moving right makes the photo more transparent.
                imageView.setImageAlpha(250 - 2 * progress);
                break;
            case R.id.edge_fade_seekbar:
                imageView.setHorizontalFadingEdgeEnabled(true);
                imageView.setVerticalFadingEdgeEnabled(true);
                // The fade length never goes below 20. Progress 5 gives 20, and progress 60 gives
                // 60.
                if (progress < 20)
                    imageView.setFadingEdgeLength(20);
                else
                    imageView.setFadingEdgeLength(progress);
                break;
        }
        imageView.setImageBitmap(filteredBitmap);
    }

    /**
     * Empty because the interface requires it. Only progress changes are handled.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    static {
        // Runs once when the class is initialized, before onCreate, so the native library is
        // loaded before any Filter is built or applied.
        System.loadLibrary("NativeImageProcessor");
    }
}
