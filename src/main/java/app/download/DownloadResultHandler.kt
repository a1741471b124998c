/*
 * Completion callback for a storage download that reports the local file to a listener in one of
 * two modes, chosen by which constructor built it.
 */
package app.download

import app.callbacks.DownloadListener
import com.google.firebase.storage.c_2
import java.io.File
import kotlin.jvm.internal.Lambda

/** Reports a finished download of [file] to [callback]. */
class DownloadResultHandler private constructor(
    val mode: Int,
    val file: File,
    val callback: LoadCallback?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Mode 1 is built only from a non-null listener, so the !! in invoke holds.
     */
    constructor(file: File, callback: DownloadListener) : this(1, file, callback)

    constructor(callback: LoadCallback?, file: File) : this(0, file, callback)

    override fun invoke(p1: Any?): Any? {
        val snapshot = p1 as c_2
        when (mode) {
            0 -> {
                // In mode 0 a null callback skips reporting, and an exception thrown by onData is
                // passed to onError.
                if (callback != null) {
                    try {
                        val path = file.path
                        callback.onData(path, "DOWNLOAD_BG")
                    } catch (e: Exception) {
                        callback.onError(e)
                    }
                }
            }
            else -> {
                // Mode 1 stamps the file with the current time before reporting an empty string
                // under KEYPAD_LIST.
                file.setLastModified(System.currentTimeMillis())
                callback!!.onData("", "KEYPAD_LIST")
            }
        }
        return Unit
    }
}
