// Stand-in for Compose ui-geometry's Offset (two floats packed in a Long) and its arithmetic under the names the decompiled scroll code uses.
package geometry

class Vec2(@JvmField val packed: Long) {
    companion object {
        @JvmField val ZERO: Long = pack(0f, 0f)

        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic fun xOf(v: Long): Float = Float.fromBits((v shr 32).toInt())

        @JvmStatic fun yOf(v: Long): Float = Float.fromBits(v.toInt())

        @JvmStatic fun plus(a: Long, b: Long): Long = pack(xOf(a) + xOf(b), yOf(a) + yOf(b))

        @JvmStatic fun minus(a: Long, b: Long): Long = pack(xOf(a) - xOf(b), yOf(a) - yOf(b))

        @JvmStatic fun scale(factor: Float, v: Long): Long = pack(xOf(v) * factor, yOf(v) * factor)

        /** Keeps one axis: 1 the x part, 2 the y part. */
        @JvmStatic fun withAxis(v: Long, axis: Int): Long = if (axis == 1) pack(xOf(v), 0f) else pack(0f, yOf(v))
    }
}
