/*
 * A one-argument callback that casts its argument to Boolean and returns q7.s_2.a, with no other
 * effect.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ToggleCallback(arity: Int) : Lambda<Any?>(arity), B7.c_2<Any?, Any?> {

    override fun h(p: Any?): Any? {
        p as Boolean
        return q7.s_2.a
    }

    companion object {
        val TOGGLE_CALLBACK = ToggleCallback(1)
    }
}
