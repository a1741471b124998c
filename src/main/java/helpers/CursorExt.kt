package helpers

import android.database.Cursor
import android.telephony.PhoneNumberUtils
import java.text.Normalizer

/** The int in the named column (0 when the column is missing or null). */
fun Cursor.getIntValue(key: String): Int {
    val index = getColumnIndex(key)
    return if (index < 0) 0 else getInt(index)
}

/** The string in the named column, or null. */
fun Cursor.getStringValue(key: String): String? {
    val index = getColumnIndex(key)
    return if (index < 0) null else getString(index)
}

/** The number with only its digits and a leading +. */
fun String.normalizeNumber(): String = PhoneNumberUtils.normalizeNumber(this)

/** The long in the named column (0 when the column is missing or null). */
fun Cursor.getLongValue(key: String): Long {
    val index = getColumnIndex(key)
    return if (index < 0) 0 else getLong(index)
}

/** The text without its accents (é becomes e), for sorting and initials. */
fun String.normalizeString(): String = Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
