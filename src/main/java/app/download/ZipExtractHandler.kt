package app.download

import android.util.Log
import app.zip.ZipExtractor
import com.google.firebase.storage.c_2
import java.io.File
import kotlin.jvm.internal.Lambda

/** Extracts a downloaded [zipFile] into [targetDir] and reports the result to [callback]. */
class ZipExtractHandler(val zipFile: File, val targetDir: File, val owner: ResourceLoader, val callback: LoadCallback?, val kind: Int) : Lambda<Unit>(1), (c_2) -> Unit {
    override fun invoke(snapshot: c_2) {
        // Kind 0 handles the alert background zip and any other kind the answer button zip.
        when (kind) {
            0 -> {
                try {
                    ZipExtractor(zipFile).extractAll(targetDir.path)
                    Log.d(owner.tag, ": fetchAlertBgZip: success" + targetDir.listFiles())
                    // Timestamps are refreshed only after extraction succeeds, so a failed
                    // extraction keeps the old time and goes to onError.
                    zipFile.setLastModified(System.currentTimeMillis())
                    callback?.onData(true, "fetchAlertBgZip")
                } catch (e: Exception) {
                    callback?.onError(e)
                }
            }
            else -> {
                try {
                    ZipExtractor(zipFile).extractAll(targetDir.path)
                    Log.d(owner.tag, ": fetchAnswerButtonZip: success" + targetDir.listFiles())
                    zipFile.setLastModified(System.currentTimeMillis())
                    // Only the answer button branch also refreshes the target directory's time.
                    targetDir.setLastModified(System.currentTimeMillis())
                    callback?.onData(true, "fetchAnswerButtonZip")
                } catch (e: Exception) {
                    callback?.onError(e)
                }
            }
        }
    }
}
