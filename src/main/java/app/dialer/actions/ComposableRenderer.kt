/*
 * Packs stored arguments into a BinaryFunction that renders a composable when given a composer,
 * which must be a RenderContext or the cast throws.
 */
package app.dialer.actions

import app.callback.ActionCallback
import app.callback.BinaryFunction
import app.compose.RenderContext
import app.ui.render.renderComposable

class ComposableRenderer(private val flag: Boolean, private val content: ActionCallback, private val defaultFlags: Int, private val defaults: Int) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?) {
        // Sets bit 0 of defaultFlags before forwarding, so 4 becomes 5; the changed argument is
        // ignored.
        renderComposable(flag, content, composer as RenderContext, defaultFlags or 1, defaults)
    }
}
