// Stand-in for ui-geometry's Offset value class (x and y packed into one long) under the name the decompiled code uses.
package geometry

class PackedOffset(@JvmField val packed: Long)
