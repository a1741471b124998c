// Stand-in for Compose runtime's Snapshot classes under the names R8 gave them (Snapshot,
// MutableSnapshot, TransparentObserverMutableSnapshot and the thread-local current snapshot).
package snapshot

abstract class ReflectType {
    abstract fun takeNested(readObserver: ((Any) -> Unit)?): ReflectType

    /** Makes this snapshot current on this thread and returns the one it replaces. */
    fun makeCurrent(): ReflectType? {
        val previous = ImageSource.threadSnapshot.get()
        ImageSource.threadSnapshot.set(this)
        return previous
    }

    open fun dispose() {}

    companion object {
        @JvmStatic
        fun restoreCurrent(previous: ReflectType?) {
            ImageSource.threadSnapshot.set(previous)
        }
    }
}

open class WritableSnapshot : ReflectType() {
    override fun takeNested(readObserver: ((Any) -> Unit)?): ReflectType =
        ObserverSnapshot(this, readObserver, null, false, false)
}

class ObserverSnapshot(
    val parent: WritableSnapshot?,
    var readObserver: ((Any) -> Unit)?,
    var writeObserver: ((Any) -> Unit)?,
    val mergeParentObservers: Boolean,
    val ownsParent: Boolean
) : WritableSnapshot() {
    val threadId: Long = Thread.currentThread().id
}

object ImageSource {
    @JvmField
    val threadSnapshot = ThreadLocal<ReflectType?>()

    @JvmStatic
    fun mergeReadObservers(observer: ((Any) -> Unit)?, parent: ((Any) -> Unit)?, merge: Boolean): ((Any) -> Unit)? {
        // With merge false and a non-null parent, this stub returns parent; Compose's
        // mergedReadObserver then drops the parent and returns observer.
        if (!merge) parent?.let { return it }
        if (observer == null || parent == null || observer === parent) return observer ?: parent
        return { state -> observer(state); parent(state) }
    }

    @JvmStatic
    fun mergeWriteObservers(observer: ((Any) -> Unit)?, parent: ((Any) -> Unit)?): ((Any) -> Unit)? =
        if (observer == null || parent == null || observer === parent) observer ?: parent
        else { state -> observer(state); parent(state) }
}
