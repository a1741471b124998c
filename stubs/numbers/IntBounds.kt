// Stand-in for Kotlin's coerceIn under the name the decompiled code uses.
package numbers

object IntBounds {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
