/*
 * Tells whether the running platform offers a feature, judged by API level.
 */
package versions

import android.os.Build

object Versions {
    /** ContentResolver.loadThumbnail exists from API 29. */
    @JvmStatic
    fun supportsThumbnails(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
