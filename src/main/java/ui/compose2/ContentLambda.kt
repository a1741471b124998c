/*
 * Replays ProviderLayout.Content with the stored topBarType, ignoring the incoming flags. The
 * changed flags are rebuilt from background with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import layout.ProviderLayout

class ContentLambda(val topBarType: Long, val background: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        ProviderLayout.Content(topBarType, composer, updateChangedFlags(background or 1))
    }
}
