/*
 * Completion callback for a zip download: it extracts the archive into the target directory,
 * updates timestamps and reports true under a tag chosen by kind. Any exception from extraction
 * goes to the callback's onError instead.
 */
package app.download

import android.util.Log
import net.lingala.zip4j.ZipFile
import com.google.firebase.storage.c_2
import java.io.File
import kotlin.jvm.internal.Lambda

/** Extracts a downloaded [zipFile] into [targetDir] and reports the result to [callback]. */
class ZipExtractHandler(val zipFile: File, val targetDir: File, val owner: ResourceLoader, val callback: LoadCallback?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val snapshot = p1 as c_2
        // Kind 0 handles the alert background archive; any other value handles the answer button
        // archive, which also stamps the target directory.
        when (kind) {
            0 -> {
                try {
                    // If extraction throws, no timestamp is changed and onError receives the
                    // exception instead of onData.
                    ZipFile(zipFile).extractAll(targetDir.path)
                    Log.d(owner.tag, ": fetchAlertBgZip: success" + targetDir.listFiles())
                    zipFile.setLastModified(System.currentTimeMillis())
                    // A null callback still lets extraction and the timestamp update happen, with
                    // nothing reported.
                    callback?.onData(true, "fetchAlertBgZip")
                } catch (e: Exception) {
                    callback?.onError(e)
                }
            }
            else -> {
                try {
                    ZipFile(zipFile).extractAll(targetDir.path)
                    Log.d(owner.tag, ": fetchAnswerButtonZip: success" + targetDir.listFiles())
                    zipFile.setLastModified(System.currentTimeMillis())
                    targetDir.setLastModified(System.currentTimeMillis())
                    callback?.onData(true, "fetchAnswerButtonZip")
                } catch (e: Exception) {
                    callback?.onError(e)
                }
            }
        }
        return Unit
    }
}
