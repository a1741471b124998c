// Stand-in for Compose's geometry Size value class (packed width and height) under the name the decompiled code uses.
package geometry

class SizeValue(@JvmField val packed: Long)
