// Stand-in for Compose's Color value class under another name the decompiled code uses; it holds the packed colour value.
package graphics

class Color2(val value: ULong) {
    companion object {
        @JvmField val LIGHT = Color2(androidx.compose.ui.graphics.Color.White.value)
        @JvmField val DARK = Color2(androidx.compose.ui.graphics.Color.Black.value)
    }
}
