// Stand-in for R8-outlined steps of Compose's Layout(): writing the compound key hash to a new node, and closing its groups.
package outlines

import androidx.compose.runtime.Composer


object ComposeOutlines {
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block as Any.(Int) -> Unit)
    }

    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in listOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
