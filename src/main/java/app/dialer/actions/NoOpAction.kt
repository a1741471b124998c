/*
 * A shared singleton callback that does nothing and returns null.
 */
package app.dialer.actions

import app.callback.ActionCallback

object NoOpAction : ActionCallback {
    override fun invoke(): Any? {
        return null
    }
}
