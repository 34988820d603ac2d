/*
 * Start screen that lets the user get a picture either from the gallery or from the camera, after
 * asking for storage write permission. The gallery button starts out disabled and is enabled once
 * permission is known to be granted. For the camera, a temporary file is created under ".temp" on
 * external storage and its URI is passed as the capture output. That URI is kept across recreation
 * through the saved state. Every result that is not a plain cancel is handed to ImageLoadTask
 * together with that URI, the returned intent and the request code.
 */
package com.teltario.photoeditor.anniversary.activity;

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

public class LauncherActivity extends BaseAdActivity {


    @BindView(R.id.camera_button)
    ImageButton cameraButton;
    @BindView(R.id.gallery_button)
    ImageButton galleryButton;

    private static final String logTag = LauncherActivity.class.getSimpleName();
    /**
     * Static, so the value is shared by every instance. It is set from a string resource on each
     * onCreate.
     */
    public static int galleryRequestCode = 0;
    /**
     * Not assigned anywhere in this class, so the camera request uses whatever value this field
     * holds.
     */
    public static int cameraRequestCode = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Location of the temp file the camera writes to. It must survive until onActivityResult,
     * which may run on a recreated instance.
     */
    private Uri pictureUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        ButterKnife.bind(this);
        // A camera result may reach a new instance of this screen.
        if (savedInstanceState != null) {
            pictureUri = savedInstanceState.getParcelable("pictureUri");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Integer.parseInt throws NumberFormatException if the resource text is not a plain
        // integer.
        galleryRequestCode = Integer.parseInt(getResources().getString(R.string.GALLERY_INTENT_REQUEST));
        // Stays disabled until checkStoragePermission, or a later grant result, turns it on.
        galleryButton.setEnabled(false);

        checkStoragePermission();
    }

    private void checkStoragePermission()
    {
        // If permission is already granted, both buttons are enabled right away. Otherwise the
        // user is either shown a rationale snackbar or asked directly, as the platform suggests.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED)
        {
            // If Has No Permission
            // Set Request For Permission
            // And Show Grant Permission Popup
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                showPermissionSnackbar();
            else requestStoragePermission();
        }
        else
        {
            cameraButton.setEnabled(true);
            galleryButton.setEnabled(true);
        }
    }

    private void showPermissionSnackbar()
    {
        // The snackbar stays until dismissed, and its action repeats the same request with code
        // 100.
        Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions!",
                Snackbar.LENGTH_INDEFINITE).setAction( "ENABLE",
                new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(LauncherActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100 );
                    }
                }).show();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void requestStoragePermission()
    {
        ActivityCompat.requestPermissions(LauncherActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100 );
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled. That is the code used by both places that ask for
        // permission.
        switch (requestCode){
            // Checks the length so an empty result array does nothing. On a grant only the gallery
            // button is enabled here. On a denial the snackbar comes back so the user can retry.
            case 100: if(grantResults.length > 0)
                if(grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                    showPermissionSnackbar();
                }
                else galleryButton.setEnabled(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick
    public void onClick(View v)
    {
        // The camera branch does not use this intent. The gallery branch replaces it with a pick
        // intent on the external images collection.
        Intent intent = new Intent();
        switch (v.getId())
        {
            case R.id.camera_button:
                openCamera();
                break;
            case R.id.gallery_button:
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, galleryRequestCode);
                break;
        }
    }

    File imageFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis()+".jpg");

    Uri cameraOutputUri = Uri.fromFile(imageFile);
    private void openCamera() {
        imageFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis()+".jpg");
        cameraOutputUri = Uri.fromFile(imageFile);

        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
        // createImageFile reserves a unique name. Deleting the empty file right away frees the
        // name for the camera to write to, and the log records whether the delete worked.
        File f = null;
        try {
            f = createImageFile();
            Log.d(logTag, "While Saving Camera Image! "+f.delete());
        } catch (IOException e) {
            // Without the temp file there is nowhere for the camera to write.
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved here, and in onSaveInstanceState, so onActivityResult can find the file the camera
        // wrote.
        pictureUri = Uri.fromFile(f);
        // This putExtra uses the same key as the earlier one, so this URI is the one the camera
        // receives.
        i.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        startActivityForResult(i, cameraRequestCode);
    }

    private File createImageFile() throws IOException {
        // The folder is created if it is missing. The result of mkdirs is only logged, so a
        // failure shows up as an IOException from createTempFile.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/.temp/");
        if(!file.exists())
        {
            Log.d(logTag, "While Creating Image File: "+file.mkdirs());
        }

        // createTempFile puts a unique number between "picture" and ".jpg", so each call gets a
        // new name in ".temp".
        return File.createTempFile("picture",".jpg" ,file /* directory*/);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, so a camera result that arrives after recreation
        // still has its file URI.
        outState.putParcelable("pictureUri", pictureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips loading only when the result was cancelled and carried no intent. Every other case
        // goes on, including a camera result whose data is null.
        if (data!=null || resultCode != RESULT_CANCELED)
        {
            // The request code is the task's execute argument, so the task gets both possible
            // sources: the camera URI and the intent.
            new ImageLoadTask(pictureUri, data, this).execute(requestCode);
        }
    }
}
