// Stand-in for androidx.compose.runtime's Composer, State and Applier under the names the decompiled composable bodies use (typealiases onto the real runtime).
package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

typealias Composer = androidx.compose.runtime.Composer
typealias UiComposer = Composer
typealias ComposerImpl = Composer
typealias ComposerApi = Composer
typealias State<T> = androidx.compose.runtime.State<T>
typealias UiComposerImpl = Composer
typealias StateValue = androidx.compose.runtime.State<Any?>
typealias StateHolder = MutableState<Any?>
typealias NodeApplier = Applier<*>

object ComposerDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** SkippableUpdater(composer), the receiver of a node's modifier materializer. */
fun UpdaterScope(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any>(composer)

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias ComposerImplementation = Composer
typealias CompositionLocalKey = androidx.compose.runtime.CompositionLocal<Any?>
typealias MutableStateHolder<T> = MutableState<T>
