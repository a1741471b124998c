/*
 * Composable lambda that calls d_2.b with the captured enabled flag and the composer. It also
 * passes the captured changed value with bit 1 set, and changedFlags unchanged.
 */
package selection

import runtime.ChangedFlagsUtils
import runtime.ComposerApi
import kotlin.jvm.internal.Lambda

class CallStateContentWrapper(
    val changed: Int,
    val changedFlags: Int,
    val enabled: Boolean
) : Lambda<Unit>(2), (ComposerApi, Int) -> Unit {

    override operator fun invoke(
        composer: ComposerApi,
        flags: Int
    ) {
        val updatedFlags = ChangedFlagsUtils.update(changed or 1)
        com.google.gson.internal.d_2.b(enabled, composer, updatedFlags, changedFlags)
    }
}
