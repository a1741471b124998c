package adapters

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import calls.RecentCall

/** What a call-log row binds from its list: colours, sizes, icons, selection and search text. */
open class RecentsAdapter(
    val activity: Activity,
    var fontSize: Float,
    var textColor: Int,
    var missedCallColor: Int,
    var properPrimaryColor: Int,
    var incomingCallIcon: Drawable?,
    var incomingMissedCallIcon: Drawable?,
    var outgoingCallIcon: Drawable?,
) {
    val selectedKeys = HashSet<Int>()
    var textToHighlight = ""
    var refreshListener: Any? = null
    var showOverflowMenu = false
    var durationPadding = 0
    var areMultipleSIMsAvailable = false

    /** The saved contact of the call's number, if there is one. */
    open fun findContact(call: RecentCall): RecentContact? = null
}

interface RecentContact {
    fun displayName(): String
}

class RecentsViewHolder(val binding: RecentsItemBinding)

class RecentsItemBinding(
    val root: View,
    val itemRecentsHolder: View,
    val itemRecentsName: TextView,
    val itemRecentsDateTime: TextView,
    val itemRecentsDuration: TextView,
    val itemRecentsSimImage: ImageView,
    val itemRecentsSimId: TextView,
    val itemRecentsImage: ImageView,
    val itemRecentsType: ImageView,
    val overflowMenuIcon: View,
)
