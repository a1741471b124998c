/*
 * Chooses the top bar to show. When inSelection is true and an item list exists, it shows a
 * SelectionTopBar with selected and total counts and three remembered actions. Otherwise it shows
 * DefaultTopBar with the colors, scroll behavior and callbacks captured at construction. Each
 * action sits in its own replaceable group and is rebuilt only when the inputs that group checks
 * change.
 */
package app.blocked.ui

import A.b0_2
import C.m_2
import E.t_2
import L7.b_2
import O.a2_2
import Q.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.blocked.components.DefaultTopBar
import app.blocked.components.SelectionTopBar
import app.blocked.model.SelectableItem
import kotlin.jvm.internal.Lambda

class SelectionBar(
    val items: b_2<SelectableItem>?,
    val selectedIds: MutableState<Set<Long>>,
    val exitSelection: () -> Unit,
    val primaryAction: Function1<Any?, Unit>,
    val secondaryAction: Function1<Any?, Unit>,
    val backgroundColor: Color,
    val navigationInteractionSource: m_2,
    val onNavigationClick: () -> Unit,
    val scrollBehavior: a2_2,
    val count: Int,
    val fraction: Float,
    val contentColor: Color,
    val onSearchClick: () -> Unit,
    val onSortClick: () -> Unit,
    val onOverflowClick: () -> Unit,
) : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(inSelection: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0xe of changed are clear, inSelection is compared with the composer's stored
        // value: 4 is merged into dirty if it differs, 2 if it is the same.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(inSelection)) 4 else 2)
        }
        // When dirty masked by 0x5b equals 18 and the composer is skipping, neither bar is
        // composed again and the previous one stays.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentItems = items
            // A null list leads to DefaultTopBar even in selection mode, so the counts below
            // always have a list to read.
            if (inSelection && currentItems != null) {
                // Each branch opens a group with its own key, so when inSelection flips, the slots
                // of one bar are not matched against the other.
                composer.startReplaceableGroup(-518105137)
                val selection = selectedIds
                // Counts are read on every composition: with 3 ids selected out of 10 items,
                // SelectionTopBar gets 3 and 10.
                val selectedCount = selection.value.size
                val totalCount = currentItems.size

                composer.startReplaceableGroup(-16704534)
                // The selection is compared as a state holder, not by its current set, so toggling
                // ids alone does not rebuild this action; a new primaryAction, list or state
                // object does.
                val primaryChanged =
                    composer.changed(primaryAction) or composer.changed(currentItems) or composer.changed(selection)
                var primaryRemembered = composer.rememberedValue()
                if (primaryChanged || primaryRemembered === Composer.Empty) {
                    primaryRemembered = q_2(primaryAction, currentItems, exitSelection, selectedIds, 2)
                    composer.updateRememberedValue(primaryRemembered)
                }
                val onPrimaryAction = primaryRemembered as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-16696634)
                // This action is not keyed on the list, so a new list alone keeps the stored
                // instance.
                val secondaryChanged = composer.changed(secondaryAction) or composer.changed(selection)
                var secondaryRemembered = composer.rememberedValue()
                if (secondaryChanged || secondaryRemembered === Composer.Empty) {
                    secondaryRemembered = t_2(secondaryAction, selection, exitSelection, 7)
                    composer.updateRememberedValue(secondaryRemembered)
                }
                val onSecondaryAction = secondaryRemembered as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-16690766)
                // Keyed on both the selection state and the list, matching the two values the
                // action is built from.
                val selectAllChanged = composer.changed(selection) or composer.changed(currentItems)
                var selectAllRemembered = composer.rememberedValue()
                if (selectAllChanged || selectAllRemembered === Composer.Empty) {
                    selectAllRemembered = b0_2(selection, 26, currentItems)
                    composer.updateRememberedValue(selectAllRemembered)
                }
                val onSelectAll = selectAllRemembered as () -> Unit
                composer.endReplaceableGroup()

                SelectionTopBar(
                    null,
                    selectedCount,
                    totalCount,
                    exitSelection,
                    onPrimaryAction,
                    onSecondaryAction,
                    onSelectAll,
                    composer,
                    3072,
                    1
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-517221854)
                DefaultTopBar(
                    backgroundColor,
                    navigationInteractionSource,
                    onNavigationClick,
                    scrollBehavior,
                    count,
                    fraction,
                    contentColor,
                    onSearchClick,
                    onSortClick,
                    onOverflowClick,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
