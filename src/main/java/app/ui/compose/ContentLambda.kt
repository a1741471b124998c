/*
 * Exposes ComposableHelpers.ClickableBox as a two-argument function, forwarding the captured
 * values and the first argument cast to Q.m_2.
 */
package app.ui.compose

import app.composables.ComposableHelpers
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val lambda: B7.a_2<Any?>,
    val modifier: c0.q_2,
    val composer: C.m_2,
    val seed: Long,
    val content: B7.e_2<Any?, Any?, Any?>,
    val changed: Int,
    val defaultBits: Int,
) : Lambda<Any?>(2), B7.e_2<Any?, Any?, Any?> {
    /**
     * The second argument is only cast to Number, and changed always has its lowest bit set, so 4
     * is passed on as 5.
     */
    override fun g(o: Any?, o1: Any?): Any? =
        (o as Q.m_2).also { (o1 as Number).toInt() }.run {
            ComposableHelpers.ClickableBox(
                lambda,
                modifier,
                composer,
                seed,
                content,
                this,
                Q.t_2.o(changed or 1),
                defaultBits,
            )
        }.run { q7.s_2.a }
}
