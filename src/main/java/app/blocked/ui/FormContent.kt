/*
 * Replays a BiometricUtils.actionBar call from captured arguments, using the composer it is
 * invoked with. The modifier, mode, flags and the four callbacks are forwarded unchanged and in
 * order.
 */
package app.blocked.ui

import kotlin.jvm.internal.Lambda
import runtime.ChangedFlagsUtils
import runtime.Composer
import screens.BiometricUtils
import app.text.Modifier

/**
 * Restart lambda that calls [BiometricUtils.actionBar] again with all captured arguments.
 */
class FormContent(
    @JvmField val modifier: Modifier,
    @JvmField val mode: Int,
    @JvmField val flags: Int,
    @JvmField val onFirst: () -> Unit,
    @JvmField val onSecond: () -> Unit,
    @JvmField val onThird: () -> Unit,
    @JvmField val onFourth: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val unused: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 of changed is set before updateChangedFlags, so 0 becomes 1. The last captured
        // field is passed through as captured.
        val changedFlags = ChangedFlagsUtils.updateChangedFlags(changed or 1)
        BiometricUtils.actionBar(modifier, mode, flags, onFirst, onSecond, onThird, onFourth, composer, changedFlags, unused)
    }
}
