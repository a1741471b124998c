/*
 * Clears the running flag of the captured animation state. Every branch does the same, so kind
 * does not change the result. FrameStartLambda hands it to the AnimScope as its cancel action.
 */
package app.ui.actions

// marks the animation state as no longer running
class ResetFlagLambda(
    val state: AnimState,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        state.isRunning = false
                    }

                    else -> {
                        state.isRunning = false
                    }
                }
            }

            else -> {
                when (kind) {
                    0 -> {
                        state.isRunning = false
                    }

                    else -> {
                        state.isRunning = false
                    }
                }
            }
        }
    }
}
