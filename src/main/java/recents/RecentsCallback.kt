package recents

import org.priroto.phone.fragments.RecentsFragment

/**
 * Answer to the recents tab's call-log permission request: when granted the tab reloads its list.
 */
class RecentsCallback(private val fragment: RecentsFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.refreshItems(null)
        }
    }
}
