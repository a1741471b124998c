// Stand-in for R8-outlined steps of Compose's Layout() under another name: hands on to outlines.ComposeOutlines.
package groups

import androidx.compose.runtime.Composer
import outlines.ComposeOutlines

object GroupHelpers {
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, block: Any) = ComposeOutlines.applyKeyHash(keyHash, composer, value, block)

    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ComposeOutlines.endGroups(composer, first, second, third, fourth)
}
