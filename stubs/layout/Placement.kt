// Stand-in for Compose ui's Placeable and its placement scope under the names the decompiled scroll code uses.
package layout

open class LaidOutItem {
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
}

open class Placer {
    companion object {
        /** place(x, y) */
        @JvmStatic
        fun placeAt(placer: Placer, item: LaidOutItem, x: Int, y: Int) {
            item.x = x
            item.y = y
        }
    }
}
