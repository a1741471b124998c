// Stand-in for Compose ui-text's TextStyle as the decompiled headers build it (colour, size, font style, weight, alignment).
package text

class TextStyle(@JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontStyle: font.FontStyle?, @JvmField val fontWeight: Any?,
                @JvmField val textAlign: Int, defaults: Int)
