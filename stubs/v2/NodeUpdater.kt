// Stand-in for Compose runtime's Updater.set under the name the decompiled composable bodies use.
package v2

import androidx.compose.runtime.Composer

object NodeUpdater {
    /** Applies [block] (a node setter taking the node and the value) when [value] is new. */
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, block: Any) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(Any?) -> Unit)
        }
    }
}
