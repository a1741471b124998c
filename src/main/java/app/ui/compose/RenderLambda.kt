/*
 * Wraps ComposableHelpers.ActionMenu as a two-argument function that passes the captured menu
 * list, index, enabled flag, color and callback along with the composer supplied at call time.
 */
package app.ui.compose

import app.composables.ComposableHelpers
import kotlin.jvm.internal.Lambda

class RenderLambda(
    val scope: L7.b_2<*>,
    val index: Int,
    val enabled: Boolean,
    val color: i0.r_2,
    val onChange: B7.c_2<Any?, Any?>,
    val changed: Int,
    val defaultBits: Int,
    val kind: Int,
) : Lambda<Any?>(2), B7.e_2<Any?, Any?, Any?> {

    /**
     * Every kind value leads to the same call. That call passes the stored changed field with its
     * lowest bit forced on, so 6 is sent as 7.
     */
    fun render(composer: Q.m_2, changed: Int) = when (kind) {
        0 -> ComposableHelpers.ActionMenu(
            scope,
            index,
            enabled,
            color,
            onChange,
            composer,
            Q.t_2.o(this.changed or 1),
            defaultBits,
        )

        else -> ComposableHelpers.ActionMenu(
            scope,
            index,
            enabled,
            color,
            onChange,
            composer,
            Q.t_2.o(this.changed or 1),
            defaultBits,
        )
    }
    override fun g(o: Any?, o1: Any?): Any? = when (kind) {
        0 -> {
            render(o as Q.m_2, (o1 as Number).toInt())
            q7.s_2.a
        }
        else -> {
            render(o as Q.m_2, (o1 as Number).toInt())
            q7.s_2.a
        }
    }
}
