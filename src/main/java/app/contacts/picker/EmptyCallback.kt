/*
 * A shared one-argument callback that ignores its argument and returns Unit.
 */
package app.contacts.picker

import kotlin.jvm.internal.Lambda

object EmptyCallback : Lambda<Unit>(1), (Any) -> Unit {
    override operator fun invoke(it: Any) = Unit

}
