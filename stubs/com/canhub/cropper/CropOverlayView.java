// Stand-in for CanHub's CropOverlayView (not served): a fixed crop frame of the set aspect ratio, centred and as large as the image allows.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import crop.CropOptions;

public class CropOverlayView extends View {
    /** the crop options */
    public final CropOptions V = new CropOptions();
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private final Paint paint = new Paint();
    final RectF imageBounds = new RectF();

    public CropOverlayView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void setAspectRatioX(int x) {
        aspectRatioX = Math.max(1, x);
        invalidate();
    }

    public void setAspectRatioY(int y) {
        aspectRatioY = Math.max(1, y);
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        invalidate();
    }

    /** The centred frame inside a width x height area: the whole area unless the ratio is fixed. */
    public Rect frameIn(int width, int height) {
        if (!fixedAspectRatio) return new Rect(0, 0, width, height);
        int w = width;
        int h = (int) ((long) width * aspectRatioY / aspectRatioX);
        if (h > height) {
            h = height;
            w = (int) ((long) height * aspectRatioX / aspectRatioY);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBounds.isEmpty()) return;
        Rect frame = frameIn((int) imageBounds.width(), (int) imageBounds.height());
        frame.offset((int) imageBounds.left, (int) imageBounds.top);
        canvas.drawRect(frame, paint);
    }
}
