// Stand-in for the decompiled ComposerImpl's skipping()/skipGroup(), which the real Composer names skipping/skipToGroupEnd; in the package of the bodies that call them.
package components

import androidx.compose.runtime.Composer

fun Composer.skipping(): Boolean = skipping

fun Composer.skipGroup() = skipToGroupEnd()
