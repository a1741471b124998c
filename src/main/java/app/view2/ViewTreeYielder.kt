/*
 * Yields the view itself first. Then, only when the view is a ViewGroup, it yields every item from
 * the wrapped iterator of i_2.p(view).
 */
package app.view2

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.yieldViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(IteratorWrapper(kotlin.jvm.internal.i_2.p(view).iterator()))
    }
}
