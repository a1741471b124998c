// Stand-in for the compiler-made restart lambda of the decompiled SubcomposeLayout: composes it again with the same arguments.
package app.rerun

import androidx.compose.runtime.Composer

class ContentRestarter(val modifier: androidx.compose.ui.Modifier?, val content: (Any?, Any?) -> Any?, val changed: Int, val mask: Int,
                       val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = app.functional.renderContent(modifier, content, composer, changed or 1, mask)
}
