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

    /** Materializes the node's modifier through [updater], then opens the group of its content. */
    @Suppress("UNCHECKED_CAST")
    fun materialize(changed: Int, content: Any, updater: Any, composer: Composer, key: Int) {
        (content as (Any, Composer, Int) -> Unit)(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
