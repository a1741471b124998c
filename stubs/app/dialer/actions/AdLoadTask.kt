// Stand-in for the R8-named holder whose focus flag FocusOrFlagAction sets before running its callback.
package app.dialer.actions

import app.callback.ActionCallback

class AdLoadTask {
    @JvmField var focused: Boolean = false
    @JvmField var callback: ActionCallback? = null
}
