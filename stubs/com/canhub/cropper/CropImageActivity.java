// Stand-in for the CanHub cropper's CropImageActivity (library not served).
package com.canhub.cropper;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity {
    /** The camera's target file (latestTmpUri). */
    public Uri v0;

    /** The gallery picker (pickImageGallery). */
    public final ActivityResultLauncher<String> w0 = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPickImageResult);

    /** The camera (takePicture). */
    public final ActivityResultLauncher<Uri> x0 = registerForActivityResult(new ActivityResultContracts.TakePicture(), ok -> onPickImageResult(ok ? v0 : null));

    /** The picked image, or null when the pick was cancelled. */
    protected void onPickImageResult(Uri uri) {
    }
}
