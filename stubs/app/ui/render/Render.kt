// Stand-in for activity-compose's BackHandler(enabled, onBack) under the name the decompiled dialer actions use.
package app.ui.render

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.callback.ActionCallback

fun renderComposable(enabled: Boolean, onBack: ActionCallback, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { BackHandler(enabled) { onBack() } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
