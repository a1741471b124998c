/*
 * One ActionCallback with two behaviours, chosen by the public constructor used: an AdLoadTask
 * gets its focused flag set and its callback run, and a HostView gains or loses focus.
 */
package app.dialer.actions

import android.view.View
import app.callback.ActionCallback
import app.view.HostView

class FocusOrFlagAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean
) : ActionCallback {
    constructor(task: AdLoadTask, flag: Boolean) : this(0, task, flag)
    constructor(view: HostView, flag: Boolean) : this(1, view, flag)

    override fun invoke() {
        when (kind) {
            0 -> {
                val task = target as AdLoadTask
                task.focused = flag
                task.callback?.invoke()
            }
            else -> {
                // HostView is cast to View here; flag true clears focus and false requests it.
                val view = target as View
                if (flag) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
            }
        }
    }
}
