// Stand-in for Compose ui's stringResource(id) under the name the decompiled composable bodies use.
package screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object Strings {
    @JvmStatic
    fun resource(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)
}
