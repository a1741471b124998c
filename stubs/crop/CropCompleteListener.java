// Stand-in for CanHub's CropImageView.OnCropImageCompleteListener under another name (not served).
package crop;

import com.canhub.cropper.CropImageView;

public interface CropCompleteListener {
    void onCropImageComplete(CropImageView view, CropResult result);
}
