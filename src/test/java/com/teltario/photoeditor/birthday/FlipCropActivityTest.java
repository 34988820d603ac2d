/*
 * Robolectric tests of the crop screen. Before each test an image is saved as the app's private
 * file alpha_image, and FlipCropActivity is launched with that name as its extra. A test taps
 * rotate or flip, then done() taps done, checks that the editor is started on the same name, and
 * decodes the file the activity wrote back. The size and pixel colours of that bitmap show what
 * was applied.
 */
package com.teltario.photoeditor.birthday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.teltario.photoeditor.Host;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.birthday.activity.EditorActivity;
import com.teltario.photoeditor.birthday.activity.FlipCropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlipCropActivityTest extends Host {
    private FlipCropActivity activity;

    /** Opens the crop screen, as the launcher does, on a stored 400x300 image: red left half, blue right half. */
    @Before
    public void openCropScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        writeJpeg(app.openFileOutput("alpha_image", Context.MODE_PRIVATE), 400, 300, Color.RED, Color.BLUE);
        activity = Robolectric.buildActivity(FlipCropActivity.class,
                new Intent(app, FlipCropActivity.class).putExtra("image_name", "alpha_image")).setup().get();
        // Makes isTaskRoot() report false, so the screen acts as one opened on top of another
        // screen rather than as the first of its task.
        shadowOf(activity).setIsTaskRoot(false);
    }

    /** Taps done, checks that the editor opens with the stored image, and returns that image. */
    private Bitmap done() throws Exception {
        tap(activity.findViewById(R.id.done));
        // Pops the intent the tap started; if nothing was started it is null and the next line
        // fails with an exception.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("alpha_image", editor.getStringExtra("image_name"));
        // No wait comes between the tap and this read, so the test expects the file to be
        // rewritten before the tap returns.
        return BitmapFactory.decodeStream(new FileInputStream(activity.getFileStreamPath("alpha_image")));
    }

    @Test
    public void showsStoredImageAndDoneOpensEditorWithIt() throws Exception {
        CropImageView cropper = activity.findViewById(R.id.selected_image);
        Bitmap shown = ((BitmapDrawable) cropper.getDrawable()).getBitmap();
        assertEquals(400, shown.getWidth());
        assertEquals(300, shown.getHeight());

        Bitmap cropped = done();
        // With the crop box untouched the whole 400-pixel width is kept, and x=50 lies in the left
        // half (x below 200), so it stays red.
        assertEquals(400, cropped.getWidth());
        assertTrue(near(Color.RED, cropped.getPixel(50, 150)));
    }

    @Test
    public void rotateTurnsImageByNinetyDegrees() throws Exception {
        tap(activity.findViewById(R.id.rotate));
        Bitmap cropped = done();
        // A 400x300 image turned a quarter turn becomes 300 wide and 400 high.
        assertEquals(300, cropped.getWidth());
        assertEquals(400, cropped.getHeight());
        // Turned clockwise, the left (red) half is now on top.
        assertTrue(near(Color.RED, cropped.getPixel(150, 50)));
    }

    @Test
    public void flipMirrorsImage() throws Exception {
        tap(activity.findViewById(R.id.flip));
        Bitmap cropped = done();
        // Mirrored left to right, x=50 now shows the blue half and x=350 the red one; the height
        // is not checked.
        assertTrue(near(Color.BLUE, cropped.getPixel(50, 150)));
        assertTrue(near(Color.RED, cropped.getPixel(350, 150)));
    }

    @Test
    public void upArrowLeavesScreen() {
        tapUpArrow(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
