// Stand-in for androidx.compose.runtime's Composer under the names the decompiled app.functional bodies use.
package app.runtime

typealias UiComposer = androidx.compose.runtime.Composer
/**
 * Aliases the Composer interface, not Compose's ComposerImpl class.
 */
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias ParentReference = androidx.compose.runtime.CompositionContext
typealias NodeApplier = androidx.compose.runtime.Applier<*>

object ComposerMarkers {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object SideEffects {
    /** SideEffect(effect) */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun run(effect: () -> Unit, composer: androidx.compose.runtime.Composer) = composer.recordSideEffect(effect)
}
