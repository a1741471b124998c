// Stand-in for Compose foundation's ScrollScope under its R8 name.
package scrolling

interface ScrollTarget {
    fun scrollBy(pixels: Float): Float
}
