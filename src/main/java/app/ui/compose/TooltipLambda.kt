/*
 * A three-argument adapter that casts its arguments and calls O.t0_2.g with the tooltip spacing
 * and ScreenLambdas.tooltipContent. The third argument is cast to Number but not passed on.
 */
package app.ui.compose

import ui.theme.SpacingTokens
import kotlin.jvm.internal.Lambda

class TooltipLambda(arity: Int) : Lambda<Any?>(arity), B7.f_2<Any?, Any?, Any?, Any?> {

    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        (o as O.Q1_2)
        (o1 as Q.m_2)
        (o2 as Number).toInt()
        O.t0_2.g(
            o,
            null,
            SpacingTokens.spacing.tooltip,
            0L,
            0L,
            0.0f,
            0.0f,
            ScreenLambdas.tooltipContent,
            o1,
            100663304,
            123,
        )
        return q7.s_2.a
    }

    companion object {
        val TOOLTIP_CONTENT = TooltipLambda(3)
    }
}
