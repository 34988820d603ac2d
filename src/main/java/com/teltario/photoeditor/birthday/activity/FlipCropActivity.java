/*
 * Lets the user flip, rotate and crop one image before editing it. onCreate reads the image from
 * the app-private file named by the image_name extra and shows it in the crop view. The done
 * button crops the image, writes the result back to private storage as a JPEG and opens
 * EditorActivity with that file's name in the same extra. Both screens therefore pass images by
 * file name rather than by bitmap.
 */
package com.teltario.photoeditor.birthday.activity;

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
    /**
     * Bitmap as loaded in onCreate. onResume sets it on the crop view again each time the screen
     * resumes.
     */
    private Bitmap bitmap;

    @BindView(R.id.selected_image)
    CropImageView imageView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flip_crop);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra is a name in this app's private files directory, as written by openFileOutput,
        // not a path. A missing file throws and is only logged.
        try {
            FileInputStream input = openFileInput(getIntent().getStringExtra("image_name"));
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);

        } catch (IOException e) {
            e.printStackTrace();
        }

        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Because this is marked optional, a layout that lacks flip, rotate or done leaves that button
     * unwired instead of failing at bind time.
     */
    @Optional
    @OnClick
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                Bitmap croppedBitmap = imageView.getCroppedImage();
                String imageName = saveBitmap(croppedBitmap);
                Intent intent = new Intent(FlipCropActivity.this, EditorActivity.class);
                if (imageName != null) {
                    intent.putExtra("image_name", imageName);
                    FlipCropActivity.this.startActivity(intent);
                } else Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.flip:
                imageView.flipImageHorizontally();

                break;
            case R.id.rotate:
                // Each press turns the image a further 90 degrees, so four presses bring it back
                // to where it started.
                imageView.rotateImage(90);
                break;
            default:
                break;
        }
    }

    /**
     * Writes under one fixed name, so each save overwrites the previous crop. Returns that name on
     * success or null on any failure, and onClick turns a null into a toast instead of starting
     * the editor.
     */
    public String saveBitmap(Bitmap image) {
        String imageName = "alpha_image";
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 50 of 100 trades image detail for a smaller file.
            image.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            try (FileOutputStream fos = openFileOutput(imageName, Context.MODE_PRIVATE)) {
                fos.write(bos.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageName = null;
        }
        return imageName;
    }
}
