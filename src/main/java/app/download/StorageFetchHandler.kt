package app.download

import com.google.firebase.storage.c_2
import kotlin.jvm.internal.Lambda

/** Forwards download progress to [callback], tagged by [kind]. */
class StorageFetchHandler(val callback: LoadCallback?, val loader: ResourceLoader, val kind: Int) : Lambda<Unit>(1), (c_2) -> Unit {
    override fun invoke(snapshot: c_2) {
        // Kind 0 tags progress "DOWNLOAD_BG" and kind 1 "fetchAlertBgZip". Any other kind tags it
        // "fetchAnswerButtonZip".
        when (kind) {
            0 -> {
                // A null callback drops the progress silently.
                callback?.onStatus(ResourceLoader.getProgressPercent(loader, snapshot), "DOWNLOAD_BG")
            }
            1 -> {
                callback?.onStatus(ResourceLoader.getProgressPercent(loader, snapshot), "fetchAlertBgZip")
            }
            else -> {
                callback?.onStatus(ResourceLoader.getProgressPercent(loader, snapshot), "fetchAnswerButtonZip")
            }
        }
    }
}
