/*
 * A zero-argument function that returns q7.s_2.a. Its kind is not stored, so all three instances
 * behave alike.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class UnitThunk(kind: Int) : Lambda<Any?>(0), B7.a_2<Any?> {

    override fun invoke(): Any? {
        return q7.s_2.a
    }

    companion object {
        val FIRST_ACTION = UnitThunk(0)
        val SECOND_ACTION = UnitThunk(1)
        val THIRD_ACTION = UnitThunk(2)
    }
}
