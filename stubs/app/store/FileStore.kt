// Stand-in for androidx.datastore's SingleProcessDataStore (its state flow, file and active-file set) under R8 names.
package app.store

import java.io.File

class FailedState(@JvmField val error: Throwable)

class StoreState {
    @Volatile @JvmField var value: Any? = null

    fun update(next: Any?) {
        value = next
    }
}

class FileStore(private val path: File) {
    @JvmField val state: StoreState = StoreState()

    fun file(): File = path

    companion object {
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
        @JvmField val activeFilesLock: Any = Any()
    }
}
