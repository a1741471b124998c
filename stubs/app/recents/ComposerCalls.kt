// Stand-in for members of the decompiled ComposerImpl that the real androidx.compose.runtime.Composer names otherwise; extensions in the package of the decompiled bodies, which call them without an import.
package app.recents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.isSkipping(): Boolean = skipping

/** Closes a node when [isNode], else a group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
