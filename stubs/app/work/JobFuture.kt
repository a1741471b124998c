// Stand-in for WorkManager's JobListenableFuture (a Job bound to a SettableFuture) under R8 names.
package app.work

import java.util.concurrent.CompletableFuture

class SettableFuture : CompletableFuture<Any?>() {
    fun setException(error: Throwable): Boolean = completeExceptionally(error)
}

class JobFuture {
    @JvmField val future: SettableFuture = SettableFuture()
}
