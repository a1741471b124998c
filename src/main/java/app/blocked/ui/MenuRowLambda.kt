/*
 * Keeps the arguments of one SelectableItemRow call so the row can be composed again from a stored
 * lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blocked.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.blocked.components.SelectableItemRow
import app.blocked.model.SelectableItem
import kotlin.jvm.internal.Lambda

class MenuRowLambda(
    val modifier: Modifier,
    val item: SelectableItem,
    val selected: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is unused; the stored changed flags, with 1 ORed in, go through
        // updateChangedFlags before the call.
        SelectableItemRow(modifier, item, selected, composer, updateChangedFlags(changed or 1), defaults)
    }
}
