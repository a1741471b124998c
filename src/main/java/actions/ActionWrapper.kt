/*
 * Adapts an ElementStore to ActionCallback: kind 1 cancels the store, while kind 0 and every other
 * value dispatch it.
 */
package actions

import app.callback.ActionCallback

class ActionWrapper(
    private val target: ElementStore,
    private val kind: Int
) : ActionCallback {
    override fun invoke() {
        when (kind) {
            0 -> { target.dispatch() }
            1 -> { target.cancel() }
            else -> {
                target.dispatch()
            }
        }
    }
}
