/*
 * Drives the photo editor through its panels, gestures, dialogs, saving and sharing under
 * Robolectric. It checks the results through pixels, view properties, toasts, dialogs and started
 * intents. Each test begins with an editor opened on a 400x300 photo whose left half is red and
 * right half blue, so a pixel with x below 200 reads red through any filter that keeps colour.
 * Host's tap and idle let queued main-thread work run after each action, and its item and
 * itemCount read the one-line lists. The picture folders are static and emptied before every test,
 * so counts of saved files start at zero.
 */
package com.teltario.photoeditor.birthday;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teltario.customframework.custom.advertise.CustomInterstitial;
import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.birthday.activity.EditorActivity;
import com.teltario.photoeditor.birthday.imaging.StickerView;
import com.teltario.photoeditor.birthday.imaging.TextStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest extends Host {
    /**
     * A fresh editor per test, created in openEditor.
     */
    private EditorActivity activity;
    private ShadowActivity shadow;

    /** Opens the editor as the crop screen does, on a stored 400x300 photo: red left half, blue right half. */
    @Before
    public void openEditor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The editor loads its photo by this private file name, passed as the image_name extra.
        writeJpeg(app.openFileOutput("alpha_image", Context.MODE_PRIVATE), 400, 300, Color.RED, Color.BLUE);
        activity = Robolectric.buildActivity(EditorActivity.class,
                new Intent(app, EditorActivity.class).putExtra("image_name", "alpha_image")).setup().get();
        shadow = shadowOf(activity);
        // Reports the editor as not the task's root, as when another screen opened it.
        shadow.setIsTaskRoot(false);
        // Runs work the editor posted during setup, so the first assertion sees a settled screen.
        idle();
    }

    /**
     * Assumes the shown drawable is a BitmapDrawable; any other kind fails with
     * ClassCastException.
     */
    private Bitmap photo() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.selected_image)).getDrawable()).getBitmap();
    }

    @Test
    public void filterPanelShowsThumbnailsAndAppliesTappedFilter() {
        View filters = activity.findViewById(R.id.filter_recycler);
        // Seventeen presets. Item 0 is the unfiltered thumbnail, red at (10, 40) because that
        // point lies in the photo's left half.
        assertEquals(17, itemCount(filters));
        Bitmap original = ((BitmapDrawable) ((ImageView) item(filters, 0)).getDrawable()).getBitmap();
        assertTrue(near(Color.RED, original.getPixel(10, 40)));
        // The 13th preset takes all colour out.
        Bitmap greyThumbnail = ((BitmapDrawable) ((ImageView) item(filters, 13)).getDrawable()).getBitmap();
        // Grey means about 76 in each channel, within near's tolerance of 40. Pure red differs
        // from it by far more than 40 in the red channel, so the check cannot pass on an
        // unfiltered pixel.
        assertTrue(near(Color.rgb(76, 76, 76), greyThumbnail.getPixel(10, 40)));

        // Tapping a thumbnail filters the full photo too; (50, 150) lies in the red half of the
        // 400x300 bitmap.
        tap(item(filters, 13));
        int pixel = photo().getPixel(50, 150);
        assertTrue(near(Color.rgb(76, 76, 76), pixel));

        // Item 0 brings back the unfiltered photo.
        tap(item(filters, 0));
        assertTrue(near(Color.RED, photo().getPixel(50, 150)));
        // The blend bars redraw the photo as last filtered: with no filter, as it is.
        ((SeekBar) activity.findViewById(R.id.visibility_seekbar)).setProgress(10);
        assertTrue(near(Color.RED, photo().getPixel(50, 150)));
    }

    private int backgroundPixel() {
        // Only the top-left pixel is compared, which is enough to tell one background resource
        // from another.
        return ((BitmapDrawable) activity.findViewById(R.id.root_imageview).getBackground()).getBitmap().getPixel(0, 0);
    }

    private int mipmapPixel(int resourceId) {
        // Decoded from the same resource the app uses, so the comparison can be exact rather than
        // near.
        return BitmapFactory.decodeResource(activity.getResources(), resourceId).getPixel(0, 0);
    }

    @Test
    public void backgroundPanelPutsTappedBackgroundBehindPhoto() {
        View backgrounds = activity.findViewById(R.id.background_recycler);
        // Thirteen tiles, with bg1 as the initial background; item 0 is the gallery tile, as the
        // next test shows.
        assertEquals(13, itemCount(backgrounds));
        assertEquals(mipmapPixel(R.mipmap.bg1), backgroundPixel());

        // Position 5 shows bg2.
        tap(item(backgrounds, 5));
        assertEquals(mipmapPixel(R.mipmap.bg2), backgroundPixel());
    }

    @Test
    public void galleryTilePutsPickedImageScaledBehindPhoto() throws Exception {
        tap(item(activity.findViewById(R.id.background_recycler), 0));
        // The gallery tile asks for a result, so its intent is taken from the for-result queue.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picked = new File(activity.getCacheDir(), "picked.jpg");
        writeJpeg(new FileOutputStream(picked), 100, 80, Color.GREEN, Color.GREEN);
        // Answers the pick with RESULT_OK and a file URI to a 100x80 all-green JPEG, as a gallery
        // app would.
        shadow.receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        View picture = activity.findViewById(R.id.root_imageview);
        Bitmap background = ((BitmapDrawable) picture.getBackground()).getBitmap();
        // The picked image is stretched to exactly the view's size, whatever its own 100x80
        // proportions.
        assertEquals(picture.getWidth(), background.getWidth());
        assertEquals(picture.getHeight(), background.getHeight());
        assertTrue(near(Color.GREEN, background.getPixel(5, 5)));
    }

    @Test
    public void blendBarsSetEdgeFadeAndAlpha() {
        ImageView photo = activity.findViewById(R.id.selected_image);
        SeekBar edgeFade = activity.findViewById(R.id.edge_fade_seekbar);
        // Progress 10 gives a fade length of 20 and progress 60 gives 60, on both axes.
        edgeFade.setProgress(10);
        assertEquals(20, photo.getHorizontalFadingEdgeLength());
        edgeFade.setProgress(60);
        assertEquals(60, photo.getHorizontalFadingEdgeLength());
        assertEquals(60, photo.getVerticalFadingEdgeLength());

        ((SeekBar) activity.findViewById(R.id.visibility_seekbar)).setProgress(50);
        // Visibility progress 50 gives an image alpha of 150.
        assertEquals(150, photo.getImageAlpha());
    }

    private static MotionEvent touch(int action, float x, float y) {
        // A single-pointer event at (x, y), with zero down and event times and no meta state.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void emojiAddsStickerThatDragsScalesAndRotates() {
        FrameLayout container = activity.findViewById(R.id.container_frame_layout);
        int before = container.getChildCount();
        // Position 0 of the emoji list adds one sticker, appended as the container's last child.
        tap(item(activity.findViewById(R.id.emoji_recycler), 0));
        assertEquals(before + 1, container.getChildCount());
        StickerView sticker = (StickerView) container.getChildAt(before);
        // The sticker image is read only after queued main-thread work has run.
        idle();
        Bitmap emoji = ((BitmapDrawable) ((ImageView) sticker.getMainView()).getDrawable()).getBitmap();
        // Compared exactly with the first emoji resource at its centre pixel (32, 32).
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.aemoji1f47d).getPixel(32, 32),
                emoji.getPixel(32, 32));

        float x = sticker.getX();
        // A drag from (100, 100) to (150, 130) moves the sticker by the finger's 50 in x; the 30
        // in y is not checked.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 130));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 130));
        assertEquals(x + 50, sticker.getX(), 0.01);

        int[] origin = new int[2];
        container.getLocationOnScreen(origin);
        // The centre is worked out in screen coordinates, the frame the handle's touch points are
        // given in here.
        float centreX = origin[0] + sticker.getX() + sticker.getWidth() / 2f;
        float centreY = origin[1] + sticker.getY() + sticker.getHeight() / 2f;
        View handle = sticker.getChildAt(1);
        // The handle starts 100 right of the centre and moves to 200 below it. Distance 100 to 200
        // gives scale 2, and angle 0° to 90° gives rotation 90.
        handle.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centreX + 100, centreY));
        handle.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, centreX, centreY + 200));
        assertEquals(2f, sticker.getScaleX(), 0.01);
        assertEquals(90f, sticker.getRotation(), 0.01);
    }

    private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        // Pointer 0 keeps the default id 0; only pointer 1 needs its id set.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        // Two pointers, zero times, no meta or button state, precision 1 on both axes, device 0,
        // no edge flags, source 0 and no flags.
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoPinchAndTwistFollowTheFingersOnce() {
        View photo = activity.findViewById(R.id.selected_image);
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 100));
        // Pointer index 1 is packed into the action bits, announcing the second finger. The
        // fingers start 100 apart on a horizontal line.
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 100, 100, 100));
        // The fingers spread to twice their distance and turn a quarter, then hold still.
        for (int i = 0; i < 3; i++) {
            // Finger 0 goes to (100, 300) while finger 1 stays at (100, 100), so they are now 200
            // apart on a vertical line. Sending the same move three times checks that the change
            // is not applied again on each event, which would give 4 and then 8.
            photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 100, 300, 100, 100));
            idle();
        }
        assertEquals(2f, photo.getScaleX(), 0.01);
        assertEquals(90f, photo.getRotation(), 0.01);
    }

    private TextStickerView textSticker() {
        FrameLayout container = activity.findViewById(R.id.container_frame_layout);
        for (int i = 0; i < container.getChildCount(); i++) {
            // Returns the first text sticker, or null when none has been added.
            if (container.getChildAt(i) instanceof TextStickerView) return (TextStickerView) container.getChildAt(i);
        }
        return null;
    }

    private TextView stickerText() {
        // Assumes a text sticker exists; with none, textSticker returns null and this throws.
        return (TextView) textSticker().getMainView();
    }

    /** Taps the text button and answers its dialog with the text, then OK. */
    private Dialog enterText(String text) {
        // Opens the text dialog, which is then found as the latest dialog shown.
        tap(activity.findViewById(R.id.text_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_username)).setText(text);
        tap(dialog.findViewById(R.id.ok));
        // Returned so callers can check whether OK dismissed it.
        return dialog;
    }

    @Test
    public void textDialogNeedsTextThenShowsStickerAndPanel() {
        // Empty text leaves the dialog open and only shows a toast.
        Dialog dialog = enterText("");
        assertEquals("Please Enter Some Text!!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_username)).setText("Happy Birthday");
        // The same dialog, now holding text, closes on OK and shows both the sticker with that
        // text and the text panel.
        tap(dialog.findViewById(R.id.ok));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, textSticker().getVisibility());
        assertEquals("Happy Birthday", stickerText().getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_linear_layout).getVisibility());

        // Moving the sticker closes the text panel.
        textSticker().dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A down and an up at the same point is enough to close the panel; no move event is sent.
        textSticker().dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
        assertEquals(View.GONE, activity.findViewById(R.id.text_linear_layout).getVisibility());
    }

    @Test
    public void cancelHidesTextStickerAndPanel() {
        enterText("Happy Birthday");
        // The second dialog is cancelled. The sticker made by the first stays in the container but
        // is hidden.
        tap(activity.findViewById(R.id.text_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals(View.GONE, textSticker().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_linear_layout).getVisibility());
    }

    @Test
    public void fontPatternAndColourChangeTheText() {
        enterText("Happy Birthday");
        View fonts = activity.findViewById(R.id.text_recycler);
        // Twenty-two font items. The sticker takes the very Typeface object that the tapped item
        // previews with.
        assertEquals(22, itemCount(fonts));
        tap(item(fonts, 3));
        assertSame(((TextView) item(fonts, 3).findViewById(R.id.font_type)).getTypeface(), stickerText().getTypeface());

        tap(item(activity.findViewById(R.id.font_pattern_recyclerView), 0));
        // A pattern draws the text through a bitmap shader instead of a flat colour.
        assertTrue(stickerText().getPaint().getShader() instanceof BitmapShader);

        tap(activity.findViewById(R.id.font_color));
        // The colour dialog's swatches are the children of its content view's first child, and
        // index 2 is red.
        ViewGroup swatches = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        swatches = (ViewGroup) swatches.getChildAt(0);
        tap(swatches.getChildAt(2));
        idle();
        assertEquals(Color.RED, stickerText().getCurrentTextColor());
        // Choosing a colour drops the pattern's shader but keeps the font chosen earlier.
        assertNull(stickerText().getPaint().getShader());
        assertSame(((TextView) item(fonts, 3).findViewById(R.id.font_type)).getTypeface(), stickerText().getTypeface());
        // Asked for 500sp, the text is made to fit inside the sticker.
        assertTrue(stickerText().getPaint().measureText("Happy Birthday") <= stickerText().getWidth());
    }

    /** The picture files in the folder. */
    private static File[] pictures(String folder) {
        File[] files = new File(folder).listFiles();
        // listFiles returns null when the folder does not exist or is not a directory.
        return files == null ? new File[0] : files;
    }

    /** The folders are fixed when the app's process starts, so they outlive a test's storage: empty them. */
    @Before
    public void emptyPictureFolders() {
        // File.delete removes only files and empty folders, so these loops clear one level.
        for (File file : pictures(StoragePaths.appDirectory)) file.delete();
        for (File file : pictures(StoragePaths.hiddenDirectory)) file.delete();
    }

    private static AlertDialog latestAlert() {
        // Fails with ClassCastException when the latest dialog is not an AlertDialog, and returns
        // null when no dialog was shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWritesPictureAndYesAnnouncesIt() {
        enterText("Happy Birthday");
        // A few frames pass before the user saves: the sticker is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Opening the emoji panel first shows that save closes the open panels before the
        // snapshot.
        tap(activity.findViewById(R.id.emoji_button));
        tap(activity.findViewById(R.id.save_button));
        assertEquals(View.GONE, activity.findViewById(R.id.emoji_relative_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_linear_layout).getVisibility());
        // The sticker's handle is shown again once the snapshot is taken.
        assertEquals(View.VISIBLE, textSticker().getChildAt(1).getVisibility());

        // Exactly one file, named pic…png, is written to the app's pictures folder before the
        // dialog is answered.
        File[] saved = pictures(StoragePaths.appDirectory);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("pic") && saved[0].getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        View root = activity.findViewById(R.id.root_imageview);
        // The picture has root_imageview's size. Red at (20, 20) comes from the photo, and the
        // top-right corner from bg1.
        assertEquals(root.getWidth(), picture.getWidth());
        // The photo, shown at half size at the top left, over the bg1 background.
        assertTrue(near(Color.RED, picture.getPixel(20, 20)));
        assertTrue(near(mipmapPixel(R.mipmap.bg1), picture.getPixel(root.getWidth() - 5, 5)));
        // The sticker's handle, at the corner of the centred sticker, is not in the picture.
        View handle = textSticker().getChildAt(1);
        // The sticker is centred, so its left edge is at (picture width − sticker width) / 2;
        // adding the handle's left plus half its width gives the handle's centre. For example, a
        // 480-wide picture, a 200-wide sticker and a 40-wide handle at left 0 give 140 + 0 + 20 =
        // 160.
        int left = (picture.getWidth() - textSticker().getWidth()) / 2 + handle.getLeft() + handle.getWidth() / 2;
        int top = (picture.getHeight() - textSticker().getHeight()) / 2 + handle.getTop() + handle.getHeight() / 2;
        // Background shows at the handle's centre, so the handle was hidden while the snapshot was
        // taken.
        assertTrue(near(mipmapPixel(R.mipmap.bg1), picture.getPixel(left, top)));

        AlertDialog confirm = latestAlert();
        // The confirmation comes after the file is written; YES only announces it.
        assertEquals("Are you sure, You want to Save?", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // YES broadcasts a media scan for the saved file's URI and toasts its absolute path,
        // joined to the message with no space.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals("Saved Successfully!" + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotBeWrittenSaysSoAndAsksNothing() throws Exception {
        // With unmounted storage, save fails before writing any file or showing any dialog.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        tap(activity.findViewById(R.id.save_button));
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Mounted, but a file stands where the pictures folder should be.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(StoragePaths.appDirectory);
        try {
            // The folder was emptied beforehand, so delete can remove it and a plain file can take
            // its path.
            folder.delete();
            new FileOutputStream(folder).close();
            tap(activity.findViewById(R.id.save_button));
            // Two toasts: one from the unmounted attempt and one from this one.
            assertEquals(2, ShadowToast.shownToastCount());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Removes the plain file so the path is free for later tests.
            folder.delete();
        }
    }

    @Test
    public void saveNoOnlyClosesDialog() {
        tap(activity.findViewById(R.id.save_button));
        AlertDialog confirm = latestAlert();
        // NO closes the dialog with no scan broadcast and no toast.
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(confirm.isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Taps the button, answers YES, and returns the intent the chooser was asked to send. */
    private Intent share(int button) {
        tap(activity.findViewById(button));
        // Answers YES to the confirmation that sharing shows.
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chooser;
        // Other activities may be started for result before the chooser, and they are skipped.
        // With no chooser at all, the queue runs dry and reading .intent throws a
        // NullPointerException.
        do {
            chooser = shadow.getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared snapshot goes to the hidden folder as a single file, and its URI is the
        // stream extra.
        File[] shared = pictures(StoragePaths.hiddenDirectory);
        assertEquals(1, shared.length);
        assertEquals(Uri.fromFile(shared[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void shareSendsHiddenSnapshotToChooser() {
        // The plain share leaves the package unset, so the chooser is not limited to one app.
        assertNull(share(R.id.share_button).getPackage());
    }

    @Test
    public void whatsAppSendsHiddenSnapshotToWhatsApp() {
        // This button pins the send intent to one package.
        assertEquals("com.whatsapp", share(R.id.whatsapp_button).getPackage());
    }

    @Test
    public void toolButtonsToggleTheirPanelAndCloseTheOthers() {
        View background = activity.findViewById(R.id.background_relative_layout);
        View filters = activity.findViewById(R.id.filter_relative_layout);
        // Opening one panel shows it, and opening another hides the first.
        tap(activity.findViewById(R.id.background_button));
        assertEquals(View.VISIBLE, background.getVisibility());
        tap(activity.findViewById(R.id.filters_button));
        assertEquals(View.VISIBLE, filters.getVisibility());
        assertEquals(View.GONE, background.getVisibility());
        tap(activity.findViewById(R.id.filters_button));
        // A second tap on the same button hides its panel again, whether as GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, filters.getVisibility());
    }

    @Test
    public void backButtonClosesOpenPanelThenAsksBeforeLeaving() {
        tap(activity.findViewById(R.id.blend_button));
        // With a panel open, back only closes the panel and shows no confirmation.
        tap(activity.findViewById(R.id.back_button));
        assertEquals(View.GONE, activity.findViewById(R.id.blend_relative).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        tap(activity.findViewById(R.id.back_button));
        AlertDialog confirm = latestAlert();
        assertEquals("Are you sure, You want to Go Back?", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        // NO keeps the editor open.
        assertFalse(activity.isFinishing());

        // The system back key takes the same path as the back button.
        activity.onBackPressed();
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upArrowAsksBeforeLeaving() {
        // The up arrow asks the same question as the back button.
        tapUpArrow(activity.findViewById(R.id.toolbar));
        AlertDialog confirm = latestAlert();
        assertEquals("Are you sure, You want to Go Back?", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void arrowsScrollToolStripToItsEnds() {
        HorizontalScrollView strip = activity.findViewById(R.id.root_buttons);
        tap(activity.findViewById(R.id.go_right));
        // The furthest scroll is the content width minus the strip width; content 900 wide in a
        // strip 480 wide gives 420.
        int end = strip.getChildAt(0).getWidth() - strip.getWidth();
        // Guards against a strip too wide to scroll, where both scroll checks would pass
        // trivially.
        assertTrue(end > 0);
        assertEquals(end, strip.getScrollX());
        tap(activity.findViewById(R.id.go_left));
        assertEquals(0, strip.getScrollX());
    }

    @Test
    public void interstitialIsAskedForAboutTwoSecondsAfterOpening() {
        Intent started;
        // No activity started while the editor opened may be the interstitial.
        while ((started = shadow.getNextStartedActivity()) != null) {
            assertNotEquals(CustomInterstitial.class.getName(), started.getComponent().getClassName());
        }
        // Advances the clock 2.1 seconds, just past two seconds, after which the interstitial
        // screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(CustomInterstitial.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
