// Stand-in for foundation's isSystemInDarkTheme() under the name the decompiled composable bodies use.
package system

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

object ViewFinder {
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
