// Stand-in for Compose UI's platform internals (AndroidComposeView, its snapshot observer, GlobalSnapshotManager) under R8 names.
package app.platform

import java.util.concurrent.atomic.AtomicBoolean

open class SnapshotObserver {
    open fun observeReads(scope: Any?, onChanged: (Any?) -> Unit, block: Any?) {}
}

open class HostView {
    @JvmField val snapshotObserver: SnapshotObserver = SnapshotObserver()
}

open class AttachedView

object SnapshotScheduler {
    @JvmField val notificationScheduled: AtomicBoolean = AtomicBoolean(false)
}
