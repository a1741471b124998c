/*
 * Background work for the crop screen, in two modes fixed by the constructor: loading the source
 * image into the crop view, or saving the cropped bitmap to app storage. doInBackground returns a
 * Bitmap or a path String, or null on failure. onPostExecute takes that value, dismisses the
 * activity's loading indicator and then shows the bitmap, shows an error toast, or passes the
 * saved path through a full-screen ad request to CropResultAction. None of this happens once the
 * activity is finishing.
 */
package ui.background;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdProvider;
import app.callback.AdLoadCallback;

import com.bumptech.glide.Glide;
import com.rendanex.ui.bg.CropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;

public final class ImageLoadTask extends AdLoadCallback {
    // 0: save the cropped bitmap, 1: load the source bitmap
    public final int mode;
    public final CropActivity activity;

    /**
     * Mode 1: the base gets null, and doInBackground reads activity.imagePath rather than its
     * argument.
     */
    public ImageLoadTask(CropActivity activity) {
        super(null);
        this.mode = 1;
        this.activity = activity;
    }

    /**
     * Mode 0: the bitmap goes to the base class, and doInBackground then expects a non-null Bitmap
     * argument.
     */
    public ImageLoadTask(CropActivity activity, Bitmap bitmap) {
        super(bitmap);
        this.mode = 0;
        this.activity = activity;
    }

    @Override
    public final void onPostExecute(Object obj) {
        int mode = this.mode;
        CropActivity activity = this.activity;
        switch (mode) {
            case 0:
                String str = (String) obj;
                // A finishing activity gets no toast, no ad request and no loading dismissal.
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    if (str == null) {
                        Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // adManager must be set by this point; the ad request carries the action that
                    // returns the path when it calls back.
                    AdProvider adProvider = activity.adManager;
                    Intrinsics.checkNotNull(adProvider);
                    adProvider.requestFullScreen(activity, new CropResultAction(activity, str));
                    break;
                }
                break;
            default:
                Bitmap bitmap = (Bitmap) obj;
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    if (bitmap == null) {
                        Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                        // Without a source bitmap there is nothing to crop, so the screen closes
                        // after the toast.
                        activity.finish();
                        return;
                    } else {
                        activity.getBinding().cropImageView.setImageBitmap(bitmap);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(Object obj) {
        int mode = this.mode;
        CropActivity activity = this.activity;
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNull(bitmap);
                Log.d("StyleLoader", "saveDialerBackground: ");
                // Files go into a style folder under the app-private files directory; if mkdirs
                // fails, opening the stream throws and the save counts as failed.
                File file = new File(activity.getFilesDir(), "style");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Naming the file by the current millis gives each save its own file, such as
                // 1234.jpg for a time of 1234 ms, and the .jpg suffix means the JPEG branch at
                // quality 100 is the one taken.
                File file2 = new File(file, System.currentTimeMillis() + ".jpg");
                String path = file2.getPath();
                File file3 = new File(path);
                FileOutputStream fileOutputStream = null;
                boolean saved = false;
                try {
                    fileOutputStream = new FileOutputStream(file3);
                    if (path.endsWith(".png") || path.endsWith(".PNG")) {
                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } else {
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    }
                } catch (Exception e2) {
                    // Stream and compress errors are only logged; saved stays false, so the
                    // partial file is removed below.
                    Log.d("d", "saveIcon: " + e2);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e3) {
                            // a close failure counts as a failed save
                            saved = false;
                        }
                    }
                }
                // On failure the possibly partial file is deleted, and null reaches onPostExecute,
                // which shows the error toast.
                if (!saved) {
                    file3.delete();
                    return null;
                }
                file3.getPath();
                String path2 = file2.getPath();
                Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                // This path string is the one that CropResultAction later returns as both the path
                // and the thumbnail.
                return path2;
            default:
                // The request carries LimitSizeTransformation, so the longer side of the returned
                // bitmap is at most 1920 px.
                // Runs on the background thread and returns the bitmap taken from the target's
                // get(); a failed load gives null.
                try {
                    return Glide.with(activity).asBitmap().transform(new LimitSizeTransformation()).load(activity.imagePath).submit().get();
                } catch (Exception e) {
                    // Any failure, including an interrupted blocking get, yields null, and
                    // onPostExecute then closes the screen.
                    Log.e("CropActivity", "load_img: ", e);
                    return null;
                }
        }
    }
}
