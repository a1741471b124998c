package app.blocked.ui

import kotlin.jvm.internal.Lambda

class SequentialAction(
    val first: () -> Unit,
    val second: () -> Unit,
    val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    // Every mode runs both actions in the same order
    override fun invoke() {
        // If first throws, second never runs.
        first()
        second()
    }
}
