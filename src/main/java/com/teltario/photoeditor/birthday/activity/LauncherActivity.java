/*
 * Start screen that puts image picking behind the write-storage permission. onCreate disables the
 * gallery button and checks the permission. A grant enables the buttons, while a refusal shows a
 * snackbar whose action asks again, and onRequestPermissionsResult closes that loop for request
 * code 100. A capture or a pick returns through onActivityResult, which hands the request code,
 * the result intent and the temp URI to ImageLoadTask. tempImageUri is saved and restored with
 * instance state so it survives recreation while the camera is open.
 */
package com.teltario.photoeditor.birthday.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.customframework.custom.BaseAdActivity;
import com.teltario.photoeditor.anniversary.R;
import com.teltario.photoeditor.birthday.imaging.ImageLoadTask;

import java.io.File;
import java.io.IOException;

/**
 * Entry screen that asks for storage permission and starts either the camera or the gallery; both
 * results go to ImageLoadTask.
 */
public class LauncherActivity extends BaseAdActivity {

    /**
     * Static and shared by every instance. galleryRequestCode is overwritten on each onCreate,
     * while cameraRequestCode is not assigned in this class.
     */
    public static int cameraRequestCode;
    public static int galleryRequestCode;

    private static final String logTag = LauncherActivity.class.getSimpleName();

    @BindView(R.id.camera_button)
    ImageButton cameraButton;
    @BindView(R.id.gallery_button)
    ImageButton galleryButton;

    private Uri tempImageUri = null;
    /**
     * Computed when the activity is constructed and again on every openCamera call, each time
     * named after the current clock in milliseconds.
     */
    File photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
    Uri photoUri = Uri.fromFile(photoFile);


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        // A camera result may reach a new instance of this screen.
        if (savedInstanceState != null) {
            tempImageUri = savedInstanceState.getParcelable("tempImageUri");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The request code comes from a string resource; a value that is not a plain integer makes
        // parseInt throw and onCreate fail.
        galleryRequestCode = Integer.parseInt(getResources().getString(R.string.GALLERY_INTENT_REQUEST));

        // Stays disabled until the permission is confirmed, either in checkStoragePermission or in
        // the permission callback.
        galleryButton.setEnabled(false);

        checkStoragePermission();
    }

    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // True after an earlier refusal that was not marked never-ask-again, so the user sees
            // the snackbar before the system dialog appears again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionSnackbar();
            } else {
                requestStoragePermission();
            }
        } else {
            cameraButton.setEnabled(true);
            galleryButton.setEnabled(true);
        }
    }

    private void showPermissionSnackbar() {
        Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions!", Snackbar.LENGTH_INDEFINITE)
                .setAction("ENABLE", new View.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(View noView) {
                        ActivityCompat.requestPermissions(LauncherActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }
                }).show();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 matches both requestPermissions calls. An empty grantResults, as when the
        // request is interrupted, leaves the buttons as they were. Only the first result is
        // checked because only one permission is requested.
        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        showPermissionSnackbar();
                    } else {
                        // Only the gallery button is enabled here; the camera button keeps
                        // whatever state it already had.
                        galleryButton.setEnabled(true);
                    }
                    break;
                }
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.camera_button:
                openCamera();
                break;
            case R.id.gallery_button:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
                break;
            default:
                break;
        }

    }

    /**
     * Starts the camera; the first EXTRA_OUTPUT is replaced below by a temp file's URI, and that
     * temp URI is the one ImageLoadTask receives.
     */
    private void openCamera() {

        photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        photoUri = Uri.fromFile(photoFile);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        File file = null;
        try {
            file = createImageFile();
            // The temp file is created only to reserve a unique name in .temp. Deleting it leaves
            // that path free for the camera to write to, and the delete result is only logged.
            boolean deleteSuccess = file.delete();
            Log.d(logTag, "While Saving Camera Image! " + deleteSuccess);
        } catch (IOException e) {
            // Without the temp file there is nowhere for the camera to write.
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        tempImageUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    private File createImageFile() throws IOException {
        File imageFile;
        String imageFileName = "picture";
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
        if (!storageDir.exists()) {
            boolean success = storageDir.mkdirs();
            Log.d(logTag, "While Creating Image File: " + success);
        }
        // createTempFile inserts a unique string between the prefix and the suffix. If mkdirs
        // failed above, this throws and openCamera shows the error toast.
        imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read in onCreate; without it, a recreated activity would pass null to
        // ImageLoadTask after a capture.
        outState.putParcelable("tempImageUri", tempImageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Skips the task only when there is no result intent and the result is a cancel. A camera
        // capture that writes to EXTRA_OUTPUT can return RESULT_OK with a null intent and still
        // gets through. A cancel that still carries an intent also runs the task.
        if (imageReturnedIntent != null || resultCode != RESULT_CANCELED) {
            new ImageLoadTask(tempImageUri, imageReturnedIntent, LauncherActivity.this).execute(requestCode);
        }

    }
}
