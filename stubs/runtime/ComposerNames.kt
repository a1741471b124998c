// Stand-in for androidx.compose.runtime's Composer, State and Applier under the names the decompiled composable bodies use; members the real API names otherwise are extensions.
package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias UiComposer = Composer
typealias UiComposerImpl = Composer
typealias StateValue = State<Any?>
typealias StateHolder = MutableState<Any?>
typealias NodeApplier = Applier<*>

object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}

