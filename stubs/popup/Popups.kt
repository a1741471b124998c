// Stand-in for Compose ui's Popup and Dialog (position provider, popup and dialog properties) as the decompiled code
// calls them with a composer.
package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup

typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider
typealias PopupOptions = androidx.compose.ui.window.PopupProperties
typealias DialogOptions = androidx.compose.ui.window.DialogProperties

object Popups {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun popup(provider: PositionProvider, onDismiss: (() -> Any?)?, options: PopupOptions, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Popup(provider, { onDismiss?.invoke() }, options, content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
