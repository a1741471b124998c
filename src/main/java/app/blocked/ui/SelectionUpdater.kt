/*
 * Holds one of two zero-argument actions, chosen by mode through the two public constructors. Mode
 * 0 extends a selection from an anchor item to a tapped index: it plays a long-press haptic and
 * writes the merged ids back to the selection state. Mode 1 checks the owner's context through
 * h5.b_2.A. If the check fails it reports an empty list at once. Otherwise it hands the owner,
 * index, list and result callback to a task run by ContextTaskRunner.
 */
package app.blocked.ui

import I.S_2
import L7.b_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.blocked.model.SelectableItem
import app.common.ContextOwner
import app.tasks.ContextTaskRunner
import kotlin.jvm.internal.Lambda
import util.window.E_2

/**
 * source, handler and data hold different types in each mode and invoke casts them back, so an
 * instance must be built through the constructor that matches its mode.
 */
class SelectionUpdater private constructor(
    val mode: Int,
    val source: Any?,
    val index: Int,
    val handler: Any?,
    val data: Any?,
) : Lambda<Unit>(0), Function0<Unit> {

    constructor(
        items: b_2<SelectableItem>,
        index: Int,
        hapticFeedback: HapticFeedback,
        selectedIds: MutableState<Set<Long>>,
    ) : this(0, items, index, hapticFeedback, selectedIds)

    constructor(
        owner: ContextOwner,
        onResult: (List<Any?>) -> Unit,
        index: Int,
        list: List<Any?>,
    ) : this(1, owner, index, onResult, list)

    override fun invoke() {
        when (mode) {
            0 -> {
                val items = source as b_2<SelectableItem>
                val selectedIds = data as MutableState<Set<Long>>
                // Position of the item the range selection starts from
                val anchorIndex = items.indexOfFirst {
                    (r7.r_2.n0(selectedIds.value as Iterable<*>) as Number).toLong() == it.id
                }
                val targetIndex = index
                // A tap on the anchor itself changes nothing and plays no haptic.
                if (anchorIndex != targetIndex) {
                    // Updates the selection with the ids between the anchor and the target
                    if (anchorIndex < targetIndex) {
                        (handler as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                        val current = selectedIds.value
                        // subList excludes its end index, so it ends one past the target: with
                        // anchor 2 and target 5, the ids at 2, 3, 4 and 5 are passed on.
                        val ids = items.subList(anchorIndex, targetIndex + 1).map { it.id }
                        selectedIds.value = E_2.F(current, ids)
                        return
                    }
                    (handler as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                    val current = selectedIds.value
                    // Going backwards, the range starts at the target and stops before the anchor:
                    // with anchor 5 and target 2, the ids at 2, 3 and 4 are passed on.
                    val ids = items.subList(targetIndex, anchorIndex).map { it.id }
                    selectedIds.value = E_2.F(current, ids)
                    return
                }
            }
            else -> {
                val owner = source as ContextOwner
                // When the check fails, the callback gets a new empty ArrayList and no task is
                // started.
                if (!h5.b_2.A(owner.context, 10)) {
                    (handler as (List<Any?>) -> Unit).invoke(ArrayList())
                } else {
                    val context: Context = owner.context
                    val runner = ContextTaskRunner(context)
                    val list = data as List<Any?>
                    val onResult = handler as (List<Any?>) -> Unit
                    // The result callback is passed into the task rather than called here.
                    runner.run(false, S_2(owner, index, list, onResult, 5))
                }
            }
        }
    }
}
