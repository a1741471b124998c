/*
 * Composable lambda that calls d_2.a when mode is 0 and a_2.b for any other mode. Each call gets
 * the composer and the captured changed value with bit 1 set.
 */
package selection

import runtime.ChangedFlagsUtils
import runtime.ComposerApi
import kotlin.jvm.internal.Lambda

class CallStateContentLambda(
    val changed: Int,
    val mode: Int
) : Lambda<Unit>(2), (ComposerApi, Int) -> Unit {

    override operator fun invoke(
        composer: ComposerApi,
        flags: Int
    ) {
        when (mode) {
            0 -> com.google.gson.internal.d_2.a(composer, ChangedFlagsUtils.update(changed or 1))
            else -> com.google.gson.internal.bind.a_2.b(composer, ChangedFlagsUtils.update(changed or 1))
        }
    }
}
