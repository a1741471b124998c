/*
 * Holds small call-screen helpers: a composable Cancel and OK row run with a caller-supplied
 * composer, a seconds-to-clock formatter, and a black-or-white text colour picked from a
 * background's luminance.
 */
package helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import org.priroto.phone.R

object CallHelpers {
    /** Cancel and OK actions of a dialog, called from decompiled bodies with their composer. */
    @JvmStatic
    fun actionButtons(modifier: Modifier?, onFirst: () -> Any?, onSecond: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier ?: Modifier) {
                // Cancel runs onFirst and OK runs onSecond; neither closes anything by itself.
                BasicText(stringResource(R.string.cancel), Modifier.clickable { onFirst() }.padding(8.dp))
                BasicText(stringResource(R.string.ok), Modifier.clickable { onSecond() }.padding(8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds, so "1:02:05"; 125 gives "2:05",
        // with minutes left unpadded below an hour.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs) else String.format(Locale.US, "%d:%02d", minutes, secs)
    }

    /** Black or white, whichever reads better on [color]. */
    @JvmStatic
    fun contrastColor(color: Int): Int {
        // This is a weighted sum of the channels scaled to 0..1, and alpha is ignored. Pure red
        // gives 0.299, so the text is white; yellow (255,255,0) gives 0.886, so the text is black.
        val luminance = (0.299 * android.graphics.Color.red(color) + 0.587 * android.graphics.Color.green(color) + 0.114 * android.graphics.Color.blue(color)) / 255
        return if (luminance > 0.5) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
}
