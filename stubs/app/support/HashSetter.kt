// Stand-in for an R8-outlined step of Compose's Layout() under another name: hands on to outlines.ComposeOutlines.
package app.support

import androidx.compose.runtime.Composer

object HashSetter {
    fun apply(keyHash: Int, composer: Composer, value: Int, block: Any) = outlines.ComposeOutlines.applyKeyHash(keyHash, composer, value, block)
}
