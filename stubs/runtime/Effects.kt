// Stand-in for Compose runtime's updateChangedFlags and LaunchedEffect(key1, key2, block) under the names the decompiled
// app.contacts lambdas use, and for the slot table's empty marker (Slots.EMPTY) and a State read (RuntimeState).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

typealias RuntimeState = androidx.compose.runtime.State<Any?>

object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
}

object Effects {
    @JvmStatic
    fun updateFlags(flags: Int): Int = ChangedFlagsUtils.updateChangedFlags(flags)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
