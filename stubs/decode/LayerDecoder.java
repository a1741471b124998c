// Stand-in for a runtime nine-patch loader (not served): decodes an image stream at the given density.
package decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import render.BackgroundLayer;

public final class LayerDecoder {
    private LayerDecoder() {
    }

    public static BackgroundLayer decode(Context context, InputStream stream, int densityDpi) throws IOException {
        try (InputStream in = stream) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = densityDpi;
            options.inTargetDensity = densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("not an image");
            return new BackgroundLayer(bitmap);
        }
    }
}
