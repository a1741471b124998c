/*
 * Fills a dropdown menu's column with two MenuEntry rows whose labels come from MenuItemLabels.
 * Each row's click runs its own callback and then onDismiss, joined in a SequentialAction. That
 * action is kept in the composer's remembered slot and rebuilt only on first composition or when
 * that row's callback changes.
 */
package app.blocked.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.menu.MenuEntry
import kotlin.jvm.internal.Lambda

class DropdownMenuContent(
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onDismiss: () -> Unit,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the composer is skipping and the changed flags under mask 0x51 equal 16, no entries
        // are emitted and the earlier content stays.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val firstLabel = MenuItemLabels.first
            composer.startReplaceableGroup(-1875304657)
            val firstChanged = composer.changed(onFirstClick)
            var firstRemembered = composer.rememberedValue()
            // Only onFirstClick is checked here, so a new onDismiss on its own keeps the stored
            // action that holds the old dismiss callback.
            if (firstChanged || firstRemembered === Composer.Empty) {
                firstRemembered = SequentialAction(onFirstClick, onDismiss, 0)
                composer.updateRememberedValue(firstRemembered)
            }
            val onFirst = firstRemembered as () -> Unit
            composer.endReplaceableGroup()
            MenuEntry(null, null, null, firstLabel, onFirst, composer, 3072, 7)

            val secondLabel = MenuItemLabels.second
            composer.startReplaceableGroup(-1875292975)
            val secondChanged = composer.changed(onSecondClick)
            var secondRemembered = composer.rememberedValue()
            if (secondChanged || secondRemembered === Composer.Empty) {
                secondRemembered = SequentialAction(onSecondClick, onDismiss, 1)
                composer.updateRememberedValue(secondRemembered)
            }
            val onSecond = secondRemembered as () -> Unit
            composer.endReplaceableGroup()
            MenuEntry(null, null, null, secondLabel, onSecond, composer, 3072, 7)
        }
    }
}
