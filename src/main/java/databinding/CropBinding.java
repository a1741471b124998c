/*
 * Holds the crop screen's root, its crop button and the CropImageView from the canhub cropper
 * library, all passed to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

/** View binding of the crop screen (layout 0x7f0c0028). */
public final class CropBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button cropButton;
    /**
     * The cropper view holds the image and the crop frame itself; this binding only keeps the
     * reference.
     */
    public final CropImageView cropImageView;

    public CropBinding(RelativeLayout rootView, Button cropButton, CropImageView cropImageView) {
        this.rootView = rootView;
        this.cropButton = cropButton;
        this.cropImageView = cropImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
