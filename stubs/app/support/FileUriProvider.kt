// Stand-in for the CanHub cropper's getUriForFile helper: a FileProvider uri when the app declares one, else a file uri.
package app.support

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileUriProvider {
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        try {
            FileProvider.getUriForFile(context, context.packageName + ".cropper.fileprovider", file)
        } catch (e: Exception) {
            Uri.fromFile(file)
        }
}
