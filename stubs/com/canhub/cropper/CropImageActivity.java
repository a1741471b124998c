// Stand-in for the CanHub cropper's CropImageActivity (library not served).
package com.canhub.cropper;

import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity {
}
