/*
 * Callable bound to a BackgroundListActivity: type 0 or 2 calls performAction, while 1 and every
 * other value launch the media picker.
 */
package ui.background

import com.rendanex.ui.bg.BackgroundListActivity

class BackgroundActivityAction(
    private val activity: BackgroundListActivity,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.performAction()
            1 -> BackgroundListActivity.launchMediaPicker(activity)
            2 -> activity.performAction()
            else -> BackgroundListActivity.launchMediaPicker(activity)
        }
    }
}
