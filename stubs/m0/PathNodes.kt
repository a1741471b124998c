// Stand-in for Compose ui's vector PathNode classes under the names R8 gave them (r_2 the base, with [a] = isCurve).
package m0

abstract class r_2(@JvmField val a: Boolean)

/** Close */
class h_2 : r_2(false) {
    companion object {
        @JvmField val b: r_2 = h_2()
    }
}

/** RelativeHorizontalTo */
class m_2(@JvmField val b: Float) : r_2(false)

/** RelativeVerticalTo */
class p_2(@JvmField val b: Float) : r_2(false)

/** RelativeCurveTo */
class l_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e_3: Float, @JvmField val f: Float, @JvmField val g: Float) : r_2(true)
