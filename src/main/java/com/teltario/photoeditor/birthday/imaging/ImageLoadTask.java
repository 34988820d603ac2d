/*
 * Loads a photo from the camera or the gallery on a background thread and resizes it so its longer
 * side is 1024 pixels. It then saves the photo as a JPEG in app-private storage and opens
 * FlipCropActivity with the saved file name. The request code passed to execute picks the source:
 * the camera path reads imageUri, and the gallery path reads the data URI of dataIntent. A spinner
 * dialog is shown in onPreExecute and dismissed in onPostExecute.
 */
package com.teltario.photoeditor.birthday.imaging;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import com.teltario.photoeditor.birthday.activity.FlipCropActivity;
import com.teltario.photoeditor.birthday.activity.LauncherActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageLoadTask extends AsyncTask<Integer, Void, String> {

    @SuppressLint("StaticFieldLeak")
    private Context context;
    private Uri imageUri;
    private Intent dataIntent;

    /**
     * Static, so all instances share these two codes. Each constructor call copies them again from
     * LauncherActivity.
     */
    private static int cameraRequestCode;
    private static int galleryRequestCode;

    private ProgressDialog progressDialog;

    @Override
    protected String doInBackground(Integer... params) {
        return loadScaledImage(params);
    }

    @Override
    protected void onPostExecute(String result) {
        openEditor(result);
    }

    public ImageLoadTask(Uri imageUri, Intent dataIntent, Context context) {
        this.imageUri = imageUri;
        this.dataIntent = dataIntent;
        this.context = context;
        progressDialog = new ProgressDialog(this.context);
        this.cameraRequestCode = LauncherActivity.cameraRequestCode;
        this.galleryRequestCode = LauncherActivity.galleryRequestCode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage("Please wait while we load image.");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    protected String loadScaledImage(Integer... requestCodes) {
        Bitmap cameraBitmap = null;
        // Only the first request code is examined. A code that matches neither field leaves the
        // bitmap null, and null is returned.
        if (requestCodes[0] == cameraRequestCode) {
            context.getContentResolver().notifyChange(imageUri, null);
            ContentResolver cr = context.getContentResolver();
            try {
                cameraBitmap = MediaStore.Images.Media.getBitmap(cr, imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCodes[0] == galleryRequestCode) {
            try {
                cameraBitmap = MediaStore.Images.Media.getBitmap(context.getApplicationContext().getContentResolver(), dataIntent.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // No image could be loaded; openEditor reports this to the user
        if (cameraBitmap == null) {
            return null;
        }
        // Small images are enlarged too, because the longer side is always set to 1024.
        final Bitmap resizedBitmap = scaleBitmap(cameraBitmap, 1024);
        return saveBitmapToFile(resizedBitmap);
    }


    protected void openEditor(String imagePath) {
        // Runs on the UI thread after doInBackground. The dialog is dismissed first, so it is gone
        // whether the cropper opens or the toast shows.
        super.onPostExecute(imagePath);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Intent startCropper = new Intent(context, FlipCropActivity.class);
        // The extra holds a name relative to the app's private files directory, not a full path.
        startCropper.putExtra("image_name", imagePath);
        if(imagePath != null) {
            context.startActivity(startCropper);
        }
        else{
            Toast.makeText(context, "Please Choose Image!",Toast.LENGTH_SHORT).show();

        }
    }

    private String saveBitmapToFile(Bitmap bitmap) {
        try {
            // Every load uses this same name, so each one overwrites the previous saved image.
            String tempImgPath = "alpha_image";

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 keeps the highest JPEG quality. The whole encoded image is held in
            // memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            try (FileOutputStream output = context.openFileOutput(tempImgPath, Context.MODE_PRIVATE)) {
                output.write(stream.toByteArray());
            }
            stream.close();
            return tempImgPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        float aspectRatio = bitmap.getWidth() /
                ((float) bitmap.getHeight());

        int width = maxSize;
        int height = maxSize;

        // Example: 4000x3000 gives aspect 1.333, so the result is 1024 wide and 768 high.
        // 3000x4000 gives 0.75, so the result is 768 wide and 1024 high. A square image takes the
        // else branch and becomes 1024x1024. The int casts drop fractions.
        if (aspectRatio > 1) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
