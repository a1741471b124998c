// Stand-in for Compose ui-graphics' colour statics (Color(argb), toArgb) under the name R8 gave them; colours travel as their packed value.
package androidx.compose.ui.graphics

object a_2 {
    /** Color(argb), as its packed value. */
    @JvmStatic
    fun b(argb: Int): ULong = Color(argb).value

    /** toArgb() of a packed colour. */
    @JvmStatic
    fun r(packed: Long): Int = Color(packed.toULong()).toArgb()

    /** luminance() of a packed colour. */
    @JvmStatic
    fun n(packed: Long): Float = Color(packed.toULong()).luminance()
}
