// Stand-in for an R8-outlined step of Compose's Layout() under another name: hands on to foundation.Outlines.
package helpers

import androidx.compose.runtime.Composer

object LayoutHelpers {
    fun startContent(composer: Composer, content: Any, sameComposer: Composer, changed: Int, key: Int) =
        foundation.Outlines.invokeContent(composer, content, sameComposer, changed, key)
}
