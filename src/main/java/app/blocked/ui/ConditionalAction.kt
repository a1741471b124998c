/*
 * Chooses between two captured callbacks at call time by comparing two captured integers.
 */
package app.blocked.ui

import kotlin.jvm.internal.Lambda

/**
 * Runs [ifEqual] when [key] equals [count], otherwise [ifNotEqual].
 */
class ConditionalAction(
    @JvmField val key: Int,
    @JvmField val count: Int,
    @JvmField val ifEqual: () -> Unit,
    @JvmField val ifNotEqual: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // This is exact equality: key 3 with count 3 runs ifEqual, and key 3 with count 4 runs
        // ifNotEqual.
        if (key == count) {
            ifEqual()
        } else {
            ifNotEqual()
        }
    }
}
