/*
 * Crops the image whose path arrives in "arg_path" to the screen's aspect ratio, and finishes at
 * once when no path is given. setupContent fixes the crop overlay to the CallState ratio and caps
 * the output at 1920 by 1920. It then shows a loading state and requests the "load_img" step with
 * ImageLoadTask. The crop button goes through ClickDispatcher, and the finished crop arrives in
 * onCropImageComplete. There a null bitmap ends the loading state with an error toast, and a real
 * bitmap is handed to the "save_crop_bmp" ImageLoadTask.
 */
package com.rendanex.ui.bg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.rendanex.ad.view.NativeBanner;

import androidx.viewbinding.ViewBindings;

import com.rendanex.R;

import app.base.BaseActivity;
import crop.CropCompleteListener;
import crop.CropOptions;
import crop.CropResult;

import display.CallState;

import databinding.CropBinding;

import ui.background.ImageLoadTask;

import ui.listener.ClickDispatcher;

public final class CropActivity extends BaseActivity<CropBinding> implements CropCompleteListener {
    /**
     * Read from the launching intent, and it must be non-empty for the screen to stay open.
     */
    public String imagePath;

    @Override
    public final void setupLayout() {
        View v = this.getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        // i tracks the id being checked so the exception names the missing view; the banner is
        // only required to exist.
        int i = R.id.banner;
        if ((NativeBanner) ViewBindings.findChildViewById(v, R.id.banner) != null) {
            i = R.id.crop_button;
            Button cropButton = (Button) ViewBindings.findChildViewById(v, R.id.crop_button);
            if (cropButton != null) {
                i = R.id.crop_image_view;
                CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(v, R.id.crop_image_view);
                if (cropImageView != null) {
                    this.binding = new CropBinding((RelativeLayout) v, cropButton, cropImageView);
                    return;
                }
            }
        }
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }


    @Override
    public final void setupContent() {

        Intent intent;
        if (this.getIntent() != null) {
            intent = this.getIntent();
            this.imagePath = intent.getStringExtra("arg_path");
        }

        // A null or empty path closes the screen, and the return keeps the crop view from being
        // configured with nothing to load.
        if (this.imagePath == null || this.imagePath.length() == 0) {
            this.finish();
            return;
        }

        CropBinding binding = this.getBinding();
        binding.cropImageView.setOnCropImageCompleteListener(this);

        CropBinding cropBinding = this.getBinding();
        // The overlay is locked to the screen's ratio, for example 9:16, so every crop matches the
        // shape used for backgrounds.
        int ratioX = CallState.get(this).aspectX;
        int ratioY = CallState.get(this).aspectY;
        CropOverlayView view = cropBinding.cropImageView.Q;
        view.setAspectRatioX(ratioX);
        view.setAspectRatioY(ratioY);
        view.setFixedAspectRatio(true);
        CropOverlayView view2 = this.getBinding().cropImageView.Q;
        CropOptions options = view2.V;
        // Caps the cropped output at 1920 pixels in each dimension.
        options.maxWidth = 1920;
        options.maxHeight = 1920;

        CropBinding binding2 = this.getBinding();
        // Index 6 selects which action the shared ClickDispatcher runs for the crop button.
        ClickDispatcher clickListener = new ClickDispatcher(6, this);
        binding2.cropButton.setOnClickListener(clickListener);

        // Loading is shown before the image load request; the failure branch in
        // onCropImageComplete is where it gets dismissed.
        this.showLoading();
        this.requestAd("load_img", new ImageLoadTask(this));
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropResult result) {
        Log.d("CropActivity", "onCropImageComplete: ");
        // Results that arrive after the activity started finishing are dropped.
        if (this.isFinishing()) return;

        Bitmap bitmap = result.bitmap;
        if (bitmap == null) {
            this.dismissLoading();
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
        } else {
            this.requestAd("save_crop_bmp", new ImageLoadTask(this, bitmap));
        }
    }

}
