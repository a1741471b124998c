/*
 * Wraps one callback for two uses chosen by mode. Mode 0 runs inside composition and returns a
 * WrappedCallback kept across recompositions. Any other mode passes a Boolean argument to the
 * callback.
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RememberedCallbackLambda(
    private val mode: Int,
    private val callback: (Any?) -> Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        0 -> {
            p1 as Modifier
            val composer = p2 as Composer
            // remember(callback) { WrappedCallback(callback) }, written out against the composer
            composer.startReplaceableGroup(-1608161351)
            composer.startReplaceableGroup(1157296644)
            val changed = composer.changed(callback)
            var remembered = composer.rememberedValue()
            if (changed || remembered == Composer.Empty) {
                remembered = WrappedCallback(callback)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val wrapped = remembered as WrappedCallback
            composer.endReplaceableGroup()
            wrapped
        }
        else -> {
            // p1 must be a String and p3 a Boolean; p2 is ignored, and Unit is returned whatever
            // the callback gives.
            p1 as String
            p3 as Boolean
            callback(p3)
            Unit
        }
    }
}
