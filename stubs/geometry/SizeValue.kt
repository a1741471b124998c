// Stand-in for Compose's geometry Size value class (packed width and height) under the name the decompiled code uses.
package geometry

class SizeValue(@JvmField val packed: Long)

object IntSizePacking {
    /** IntSize(width, height): width in the high half, height in the low one. */
    @JvmStatic
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
