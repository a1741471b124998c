/*
 * Supplies a value from the stored Context on each call. Kind 0 uses IconSet.fromContext, and
 * every other kind uses a_2.n.
 */
package app.blocking

import android.content.Context
import app.extensions.IconSet

class ContextSupplier(
    private val context: Context,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> IconSet.fromContext(context)
            else -> com.google.gson.internal.bind.a_2.n(context)
        }
    }
}
