/*
 * Glide bitmap transformation that caps the longer side of a bitmap at 1920 px and keeps its
 * aspect ratio. Bitmaps already within the cap pass through untouched, and larger ones go to
 * fitCenter at a computed size; the outWidth and outHeight that Glide supplies are ignored. The
 * disk cache key depends only on a fixed string, so every instance contributes the same bytes.
 */
package ui.background;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class LimitSizeTransformation extends BitmapTransformation {
    public final byte[] keyBytes;

    public LimitSizeTransformation() {
        Charset charset = Key.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        // The bytes are encoded once per instance in Glide's key charset and reused on every
        // updateDiskCacheKey call.
        byte[] bytes = "LimitSizeTransformation".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        this.keyBytes = bytes;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(this.keyBytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // A side equal to 1920 counts as within the limit, so a 1920x1080 bitmap is returned as it
        // is.
        if (Math.max(toTransform.getWidth(), toTransform.getHeight()) <= 1920) {
            return toTransform;
        }
        // Scale down so that the longer side fits into 1920 px
        float limit = 1920;
        // Taking the smaller ratio shrinks the longer side to exactly 1920: for 4000x3000 the
        // ratios are 0.48 and 0.64, so a scale of 0.48 gives 1920x1440.
        float scale = Math.min(limit / toTransform.getWidth(), limit / toTransform.getHeight());
        int width = Math.round(toTransform.getWidth() * scale);
        int height = Math.round(toTransform.getHeight() * scale);
        Log.d("TAG", ": " + width + "/" + height + ">>>" + toTransform.getWidth() + "/" + toTransform.getHeight());
        // fitCenter produces the scaled bitmap at the rounded size and takes its storage from the
        // pool where it can.
        return TransformationUtils.fitCenter(pool, toTransform, width, height);
    }
}
