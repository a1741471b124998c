/*
 * Function object used as a factory: PATH_MEASURE returns a new i_2 wrapping a fresh PathMeasure
 * on each call, and UNIT returns Unit.
 */
package ui.path

import android.graphics.PathMeasure
import i0.i_2

class PathMeasureFactory(val kind: Int) : () -> Any {
    companion object {
        @JvmField
        val PATH_MEASURE = PathMeasureFactory(0)

        @JvmField
        val UNIT = PathMeasureFactory(1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> i_2(PathMeasure())
        else -> Unit
    }
}
