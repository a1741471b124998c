// Stand-in for Compose ui's vector PathNode classes under the names R8 gave them in this package.
package ui.path

import m0.r_2

/** HorizontalTo */
class i_2(@JvmField val b: Float) : r_2(false)

/** LineTo */
class j_2(@JvmField val b: Float, @JvmField val c: Float) : r_2(false)

/** MoveTo */
class k_2(@JvmField val b: Float, @JvmField val c: Float) : r_2(false)

/** RelativeLineTo */
class n_2(@JvmField val b: Float, @JvmField val c: Float) : r_2(false)

/** RelativeReflectiveCurveTo */
class o_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e_3: Float) : r_2(true)

/** VerticalTo */
class q_2(@JvmField val b: Float) : r_2(false)
