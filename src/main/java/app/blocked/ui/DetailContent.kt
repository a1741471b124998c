/*
 * Captures the arguments of one BiometricUtils.topBarActions call and replays it with the composer
 * passed to invoke, rebuilding the first flag value on every call.
 */
package app.blocked.ui

import graphics.Color2
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlagsUtils
import runtime.Composer
import screens.BiometricUtils

/**
 * Restart lambda that calls [BiometricUtils.topBarActions] again with all captured arguments.
 */
class DetailContent(
    @JvmField val flags: Int,
    @JvmField val onBack: () -> Unit,
    @JvmField val onAction: () -> Unit,
    @JvmField val color: Color2,
    @JvmField val changed: Int,
    @JvmField val changedAgain: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Only changed gets bit 0 set and goes through updateChangedFlags; changedAgain is
        // forwarded exactly as captured.
        val changedFlags = ChangedFlagsUtils.updateChangedFlags(changed or 1)
        BiometricUtils.topBarActions(flags, onBack, onAction, color, composer, changedFlags, changedAgain)
    }
}
