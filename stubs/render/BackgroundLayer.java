// Stand-in for a runtime nine-patch loader's decoded image (not served): a bitmap with its nine-patch chunk, if any.
package render;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public final class BackgroundLayer {
    public final Bitmap bitmap;

    public BackgroundLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A stretchable drawable when the image carries a nine-patch chunk, a plain one otherwise. */
    public Drawable toDrawable(Resources resources) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(resources, bitmap, chunk, new Rect(), null);
        }
        return new BitmapDrawable(resources, bitmap);
    }
}
