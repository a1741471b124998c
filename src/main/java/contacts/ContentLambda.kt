/*
 * A two-argument function object that holds a fixed set of values and, when called with a Q.m_2
 * and a number, forwards all of them with that composer and two computed masks to l_2.b, then
 * returns Unit. The number is converted but not used.
 */
package contacts

import B.a0_2
import E.K_2
import E.l_2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    @JvmField val modifier: c0.q_2,
    @JvmField val context: K_2,
    @JvmField val shape: D.O_2,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val border: a0_2,
    @JvmField val clip: Boolean,
    @JvmField val flags: Int,
    @JvmField val colors: c0.c_2,
    @JvmField val scrollState: D.g_2,
    @JvmField val dimensions: c0.d_2,
    @JvmField val insets: D.e_2,
    @JvmField val onChange: (Any?) -> Any?,
    @JvmField val changedA: Int,
    @JvmField val changedB: Int,
    @JvmField val mask: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Q.m_2
        (p2 as Number).toInt()
        // changedA gets its lowest bit set before both values pass through Q.t_2.o.
        val changed = Q.t_2.o(changedA or 1)
        val changed1 = Q.t_2.o(changedB)
        l_2.b(
            modifier, context, shape, enabled, selected, border, clip, flags, colors, scrollState,
            dimensions, insets, onChange, composer, changed, changed1, mask
        )
        return Unit
    }
}
