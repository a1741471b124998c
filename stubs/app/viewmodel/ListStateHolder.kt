// Stand-in for a holder of a kotlinx.coroutines StateFlow (StateFlowImpl with its raw compareAndSet) under R8 names.
package app.viewmodel

import java.util.concurrent.atomic.AtomicReference

class ListState {
    private val ref = AtomicReference<Any?>(null)

    val value: Any?
        get() = ref.get()

    fun compareAndSet(expect: Any?, update: Any?): Boolean = ref.compareAndSet(expect, update)
}

class ListStateHolder {
    @JvmField val state: ListState = ListState()
}
