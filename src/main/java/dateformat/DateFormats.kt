package dateformat

import android.content.Context

object DateFormats {
    /** The date and time pattern of the user's settings. */
    @JvmStatic
    fun pattern(context: Context): String {
        val time = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        return config.PrefsHolder(context).prefs.getString("date_format", "dd.MM.yyyy") + " " + time
    }
}
