/*
 * Captures the arguments of one BiometricUtils.numberRow call for a single SelectableItem and
 * replays that call with the composer passed to invoke, forwarding the edit and toggle callbacks
 * and the enabled value unchanged.
 */
package app.blocked.ui

import kotlin.jvm.internal.Lambda
import model.SelectableItem
import runtime.ChangedFlagsUtils
import runtime.Composer
import screens.BiometricUtils
import app.text.Modifier

/**
 * Restart lambda that calls [BiometricUtils.numberRow] again with all captured arguments.
 */
class ToggleContent(
    @JvmField val modifier: Modifier,
    @JvmField val item: SelectableItem,
    @JvmField val onEdit: (SelectableItem) -> Unit,
    @JvmField val onToggle: (SelectableItem) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 of changed is set before updateChangedFlags, so 2 becomes 3; flags is passed
        // through as captured.
        val changedFlags = ChangedFlagsUtils.updateChangedFlags(changed or 1)
        BiometricUtils.numberRow(modifier, item, onEdit, onToggle, enabled, composer, changedFlags, flags)
    }
}
