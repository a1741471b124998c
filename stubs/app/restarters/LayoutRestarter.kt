// Stand-in for the compiler-made restart lambda of the decompiled SubcomposeLayout: composes it again with the same arguments.
package app.restarters

import androidx.compose.runtime.Composer
import app.functional.SlotLayoutState

class LayoutRestarter(val state: SlotLayoutState, val modifier: androidx.compose.ui.Modifier?, val content: (Any?, Any?) -> Any?,
                      val changed: Int, val mask: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = app.functional.renderLayout(state, modifier, content, composer, changed or 1, mask)
}
