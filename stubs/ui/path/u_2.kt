// Stand-in for ui's VectorComponent (the root of a vector painter) under the name R8 gave it: d = isDirty,
// f = invalidate callback, b = root group, k/l = root scale x/y.
package ui.path

import androidx.compose.ui.graphics.drawscope.DrawScope

class u_2(@JvmField val b: Group, @JvmField var f: () -> Unit) {
    @JvmField var d = true
    @JvmField var k = 1f
    @JvmField var l = 1f

    /** A vector group that draws itself into a DrawScope (a = draw). */
    fun interface Group {
        fun a(scope: DrawScope)
    }
}
