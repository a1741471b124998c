/*
 * Composable lambda that re-invokes AppLauncher.content with its captured modifier, shape,
 * padding, value and click action. It passes defaultFlags through unchanged.
 */
package components

import modifiers.ModifierChain
import runtime.ChangedFlagsUtils
import runtime.ComposerApi
import shapes.MenuShape
import styles.MenuPadding
import kotlin.jvm.internal.Lambda

class CallScreenContentInvoker(
    val modifier: ModifierChain,
    val shape: MenuShape,
    val padding: MenuPadding,
    val value: Int,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (ComposerApi, Int) -> Unit {

    override operator fun invoke(
        composer: ComposerApi,
        changed: Int
    ) {
        // Flags come from the captured changedFlags with bit 1 set, not from the changed argument
        // of this call.
        val updatedFlags: Int = ChangedFlagsUtils.update(changedFlags or 1)
        val localValue = value
        val localAction = onClick
        AppLauncher.content(modifier, shape, padding, localValue, localAction, composer, updatedFlags, defaultFlags)
    }
}
