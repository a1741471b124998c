// Stand-in for CanHub's CropImageView (not served): shows the image with a fixed crop frame (CropOverlayView) and crops to that frame within the size limits.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import crop.CropCompleteListener;
import crop.CropResult;

public class CropImageView extends FrameLayout {
    /** the crop overlay */
    public final CropOverlayView Q;
    private final ImageView imageView;
    private Bitmap bitmap;
    private CropCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Q = new CropOverlayView(context);
        addView(Q, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        requestLayout();
    }

    public void setOnCropImageCompleteListener(CropCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null && imageView.getDrawable() != null) {
            Matrix m = imageView.getImageMatrix();
            float[] v = new float[9];
            m.getValues(v);
            Q.imageBounds.set(v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y],
                    v[Matrix.MTRANS_X] + bitmap.getWidth() * v[Matrix.MSCALE_X],
                    v[Matrix.MTRANS_Y] + bitmap.getHeight() * v[Matrix.MSCALE_Y]);
            Q.invalidate();
        }
    }

    /** Crops the image to the frame, shrunk to fit the options' maximum size, and reports it on the main thread. */
    public void croppedImageAsync(Bitmap.CompressFormat format, int quality, int reqWidth, int reqHeight, Object options, Uri customOutputUri) {
        // This stub crops on the UI thread, where CanHub runs the crop in a background job.
        post(() -> {
            Bitmap result = null;
            Exception error = null;
            if (bitmap == null) {
                error = new IllegalStateException("no image");
            } else {
                // Format, quality, reqWidth, reqHeight, options and customOutputUri are ignored
                // here; CanHub's croppedImageAsync uses them to resize the crop and save it to a
                // file whose uri the result carries.
                Rect frame = Q.frameIn(bitmap.getWidth(), bitmap.getHeight());
                result = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
                int maxW = Q.V.maxWidth > 0 ? Q.V.maxWidth : Integer.MAX_VALUE;
                int maxH = Q.V.maxHeight > 0 ? Q.V.maxHeight : Integer.MAX_VALUE;
                float scale = Math.min(1f, Math.min((float) maxW / result.getWidth(), (float) maxH / result.getHeight()));
                if (scale < 1f) {
                    result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * scale)),
                            Math.max(1, Math.round(result.getHeight() * scale)), true);
                }
            }
            if (listener != null) listener.onCropImageComplete(this, new CropResult(result, error));
        });
    }

    /** croppedImageAsync under the name R8 gave it: quality, size, format, output uri, size option. */
    public void c(int quality, int reqWidth, int reqHeight, Bitmap.CompressFormat format, Uri customOutputUri, int options) {
        croppedImageAsync(format, quality, reqWidth, reqHeight, options, customOutputUri);
    }
}
