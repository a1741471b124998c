/*
 * Provides a shared one-argument callback that accepts a Boolean and does nothing with it.
 */
package app.blocked.ui

import kotlin.jvm.internal.Lambda

class BooleanCallback(arity: Int) : Lambda<Unit>(arity), (Boolean) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = BooleanCallback(1)
    }

    override fun invoke(value: Boolean) {
        // no-op
    }
}
