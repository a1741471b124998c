// Stand-in for the decompiled ComposerImpl's isSkipping(), which the real Composer names skipping; in the package of the bodies that call it.
package app.blocked.ui

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
