package app.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.TopBarHelper
import app.ui.topbar.TopBarAction
import kotlinx.collections.immutable.ImmutableList

/* Composables the decompiled screen lambdas call with their composer. */
object ComposableHelpers {
    private fun render(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The top bar's actions: up to [maxVisible] in the bar, the rest behind "more" ([expanded] shows them). */
    @Suppress("UNCHECKED_CAST")
    fun ActionMenu(actions: ImmutableList<*>, maxVisible: Int, expanded: Boolean, color: i0.r_2, onExpandedChange: B7.c_2<Any?, Any?>,
                   composer: Composer, changed: Int, defaults: Int) = render(composer) {
        TopBarHelper.render(actions as ImmutableList<TopBarAction>, maxVisible, expanded, Color(color.value.toULong())) { onExpandedChange.h(it) }
    }

    /** [content] in a box that runs [onClick] when tapped. */
    fun ClickableBox(onClick: B7.a_2<Any?>, modifier: Modifier, interactionSource: MutableInteractionSource, color: Long,
                     content: B7.e_2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) = render(composer) {
        Box(modifier.clickable(interactionSource, null) { onClick() }) {
            content.g(currentComposer, 0)
        }
    }
}
