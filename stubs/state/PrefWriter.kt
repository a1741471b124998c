// Stand-in for kotlinx.coroutines' ChannelCoroutine.trySend under the name R8 gave it (setValue).
package state

import kotlinx.coroutines.channels.ProducerScope

object PrefWriter {
    @JvmStatic
    fun setValue(scope: ProducerScope<Any?>, value: Any?) {
        scope.trySend(value)
    }
}
