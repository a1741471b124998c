/*
 * Serves as the callback that receives the chosen image source. For the camera it creates a
 * temporary file, gets a URI for it, stores that URI on the receiver and launches with it; for the
 * gallery it launches with the image MIME filter.
 */
package app.dialog

import app.support.FileUriProvider
import com.canhub.cropper.CropImageActivity
import java.io.File

/** Opens the camera or the gallery picker of [receiver] for the chosen [ImageSource]. */
class ImageSourceHandler(private val receiver: CropImageActivity) : Function1<ImageSource, Unit> {
    override fun invoke(source: ImageSource) {
        when (source) {
            ImageSource.CAMERA -> {
                // The temporary file lives in the receiver's cache directory and is marked for
                // deletion when the JVM exits.
                val tmpFile = File.createTempFile("tmp_image_file", ".png", receiver.cacheDir)
                tmpFile.createNewFile()
                tmpFile.deleteOnExit()
                val uri = FileUriProvider.getUriForFile(receiver, tmpFile)
                receiver.v0 = uri
                receiver.x0.launch(uri)
            }
            ImageSource.GALLERY -> {
                receiver.w0.launch("image/*")
            }
        }
    }
}
