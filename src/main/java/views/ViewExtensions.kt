/*
 * Holds two small view helpers. One shows or removes a classic View. The other builds a 48 dp
 * coloured, clickable Compose box and runs it directly with a composer supplied by the caller.
 */
package views

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ViewExtensions {
    @JvmStatic
    fun showIf(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in its layout.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** A round action button in [color], called from decompiled bodies with their composer. */
    @JvmStatic
    fun actionButton(modifier: Modifier?, interactions: MutableInteractionSource, onClick: () -> Any?, color: Color, composer: Composer, changed: Int, defaults: Int) {
        // A composable lambda is a function of a Composer and an int flag, which is how it is run
        // below with the caller's composer.
        val body: @Composable () -> Unit = {
            Box((modifier ?: Modifier).size(48.dp).background(color).clickable(interactions, null) { onClick() })
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
