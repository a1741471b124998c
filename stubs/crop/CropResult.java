// Stand-in for CanHub's CropImageView.CropResult under another name (not served): the cropped bitmap, or null on failure.
package crop;

import android.graphics.Bitmap;

public class CropResult {
    public final Bitmap bitmap;
    public final Exception error;

    public CropResult(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
