package timeformat

import android.content.Context
import android.text.format.DateUtils

object TimeFormatting {
    /** "5 minutes ago", "Yesterday" and the like for a time in milliseconds. */
    @JvmStatic
    fun formatFriendly(time: Long, context: Context, showSeconds: Boolean, abbreviate: Boolean): String =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), if (showSeconds) DateUtils.SECOND_IN_MILLIS else DateUtils.MINUTE_IN_MILLIS,
            if (abbreviate) DateUtils.FORMAT_ABBREV_RELATIVE else 0).toString()
}
