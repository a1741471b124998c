/*
 * Progress callback for storage transfers that turns each snapshot into a percentage through
 * ResourceLoader and reports it under a tag chosen by kind.
 */
package app.download

import com.google.firebase.storage.c_2
import kotlin.jvm.internal.Lambda

/** Forwards download progress to [callback], tagged by [kind]. */
class StorageFetchHandler(val callback: LoadCallback?, val loader: ResourceLoader, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val snapshot = p1 as c_2
        // Kind 0 tags DOWNLOAD_BG, 1 tags fetchAlertBgZip and any other value
        // fetchAnswerButtonZip; with a null callback the safe call also skips computing the
        // percentage.
        when (kind) {
            0 -> {
                callback?.onStatus(ResourceLoader.getProgressPercent(loader, snapshot), "DOWNLOAD_BG")
            }
            1 -> {
                callback?.onStatus(ResourceLoader.getProgressPercent(loader, snapshot), "fetchAlertBgZip")
            }
            else -> {
                callback?.onStatus(ResourceLoader.getProgressPercent(loader, snapshot), "fetchAnswerButtonZip")
            }
        }
        return Unit
    }
}
