/*
 * Holds every argument of one BiometricUtils.panel call so that the call can be repeated later
 * with the composer the caller supplies. Each invocation rebuilds the changed flags from the
 * captured value and forwards all captured fields in constructor order, with the composer inserted
 * before the flags.
 */
package app.blocked.ui

import kotlin.jvm.internal.Lambda
import material.ControlState
import runtime.ChangedFlagsUtils
import runtime.Composer
import screens.BiometricUtils
import state.ListState

/**
 * Restart lambda that calls [BiometricUtils.panel] again with all captured arguments.
 */
class ContentLambda(
    @JvmField val timeoutMillis: Long,
    @JvmField val colors: ListState,
    @JvmField val content: () -> Unit,
    @JvmField val state: ControlState,
    @JvmField val flags: Int,
    @JvmField val tint: Float,
    @JvmField val modifierValue: Long,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set before updateChangedFlags runs, so a captured changed of 6 becomes 7.
        val changedFlags = ChangedFlagsUtils.updateChangedFlags(changed or 1)
        BiometricUtils.panel(timeoutMillis, colors, content, state, flags, tint, modifierValue, onDismiss, onConfirm, onCancel, composer, changedFlags)
    }
}
