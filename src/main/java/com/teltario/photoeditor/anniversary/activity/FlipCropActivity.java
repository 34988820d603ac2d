/*
 * Loads an image from app-private storage, using the file name passed in the "image_name" extra,
 * and shows it in a crop view where the user can rotate and flip it. When the user taps done, the
 * cropped result is written back to private storage under one fixed name. EditorActivity is then
 * opened with that name. The bitmap is decoded once in onCreate and handed to the crop view again
 * on every resume.
 */
package com.teltario.photoeditor.anniversary.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.teltario.customframework.custom.BaseAdActivity;
import com.teltario.photoeditor.anniversary.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FlipCropActivity extends BaseAdActivity {

    @BindView(R.id.selected_image)
    CropImageView imageView;
    private Bitmap currentBitmap;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flip_crop);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get Bitmap
        try {
            // The file name comes from the launching intent. If opening or reading fails, the
            // IOException is only logged and currentBitmap stays unset.
            FileInputStream input = openFileInput(getIntent().getStringExtra("image_name"));
            currentBitmap = BitmapFactory.decodeStream(input);
            input.close();
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap,
                    currentBitmap.getWidth(),
                    currentBitmap.getHeight(), false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Set On Image Cropper
        imageView.setImageBitmap(currentBitmap);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the stored bitmap again on each resume, so the view always shows the loaded image
        // after the activity returns to the front.
        imageView.setImageBitmap(currentBitmap);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick @Optional
    void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rotate:
                imageView.rotateImage(90);
                break;
            case R.id.flip:
                imageView.flipImageHorizontally();
                break;
            case R.id.done:
                // The cropped bitmap reflects the crop area and any rotations or flips made before
                // done was tapped.
                String fileName = saveBitmap(imageView.getCroppedImage());

                Intent intent = new Intent(FlipCropActivity.this, EditorActivity.class);
                // A null name means saveBitmap failed. In that case the editor is not opened and
                // only a toast is shown.
                if (fileName!=null)
                {
                    intent.putExtra("image_name", fileName);
                    startActivity(intent);
                }
                else Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Encodes the bitmap as JPEG and writes it to app-private storage. Returns the file name, or
     * null if anything throws.
     */
    public String saveBitmap(Bitmap b)
    {
        // The name is fixed, so each save replaces the previous file with that name.
        String filename = "alpha_image";
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality is 50 on the 0–100 scale. The whole image is encoded in memory before the
            // file is opened.
            b.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
            // Try-with-resources closes the file stream even when the write throws.
            try (FileOutputStream fileOutputStream = openFileOutput(filename, Context.MODE_PRIVATE)) {
                fileOutputStream.write(bytes.toByteArray());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return filename;
    }

}
