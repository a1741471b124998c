/*
 * Static helpers for the blocked-numbers screen, callable from Kotlin and Java. They cover toasts
 * that work from any thread, a PrefsHolder per call and reads and writes of the system
 * BlockedNumberContract provider. getBlockedNumbers reads the provider into BlockedNumber rows.
 * addBlockedNumber inserts one number, with its E.164 form when that can be worked out, and
 * deleteBlockedNumber removes a row by its id.
 */
package app.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.BlockedNumberContract.BlockedNumbers
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.collections.ItemList
import app.models.BlockedNumber
import config.PrefsHolder
import dialogs.DialogState
import org.priroto.phone.R
import java.util.Locale

/** Context helpers of the blocked-numbers screen: toasts, settings and the system blocked list. */
object IconSet {
    /** A dialog host kept across recompositions; it shows its content while it is shown. */
    @Composable
    @JvmStatic
    fun rememberContentHost(): DialogState = remember { DialogState() }

    @JvmStatic
    fun toast(context: Context, id: Int, length: Int) {
        showToast(context, context.getString(id), length)
    }

    @JvmStatic
    fun showError(context: Context, e: Exception) {
        showToast(context, context.getString(R.string.error_with_message, e.toString()), Toast.LENGTH_LONG)
    }

    private fun showToast(context: Context, text: String, length: Int) {
        // Import and export report from a background thread; toasts are shown on the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, length).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, length).show() }
        }
    }

    /**
     * A new PrefsHolder is built on every call, and nothing is cached here.
     */
    @JvmStatic
    fun config(context: Context): PrefsHolder = PrefsHolder(context)

    @JvmStatic
    fun fromContext(context: Context): Any = config(context)

    @JvmStatic
    fun <T> arrayListOf(items: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*items)

    /** The system blocked-numbers list, in the order the provider gives it. */
    @JvmStatic
    fun getBlockedNumbers(context: Context): ItemList {
        val numbers = ArrayList<BlockedNumber>()
        // The cursor is read by position, so this column order is the one that getLong(0),
        // getString(1) and getString(2) rely on.
        val projection = arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumbers.COLUMN_E164_NUMBER)
        // A null cursor leaves the list empty.
        context.contentResolver.query(BlockedNumbers.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without an original number are skipped. A missing E.164 value falls back to
                // the original, so 5551234 with no E.164 form is kept as 5551234 in both fields.
                val number = cursor.getString(1) ?: continue
                numbers.add(BlockedNumber(cursor.getLong(0), number, cursor.getString(2) ?: number))
            }
        }
        return numbers
    }

    @JvmStatic
    fun addBlockedNumber(context: Context, number: String): Boolean {
        val values = ContentValues()
        values.put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number)
        // formatNumberToE164 returns null when the number cannot be put in E.164 form for that
        // country, and the column is then left out. For example, +1 650 555 0100 with ISO US gives
        // +16505550100.
        PhoneNumberUtils.formatNumberToE164(number, countryIso(context))?.let { values.put(BlockedNumbers.COLUMN_E164_NUMBER, it) }
        return try {
            // A null URI from insert counts as a failure. A thrown exception is shown as a long
            // toast and also returns false, so callers can count successful inserts.
            context.contentResolver.insert(BlockedNumbers.CONTENT_URI, values) != null
        } catch (e: Exception) {
            showError(context, e)
            false
        }
    }

    private fun countryIso(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // The network country is tried first, then the SIM country, then the device locale, and an
        // empty value moves on to the next source. Uppercasing with Locale.ROOT turns us into US
        // on any device locale.
        val iso = telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return iso.uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun deleteBlockedNumber(context: Context, id: Long) {
        // Deletes by the provider row id that getBlockedNumbers reports, not by the number itself.
        context.contentResolver.delete(ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, id), null, null)
    }

    /** Copies the number to the clipboard and says so. */
    @JvmStatic
    fun handleBlockedNumber(context: Context, number: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The number serves as both the clip label and the clip text.
        clipboard.setPrimaryClip(ClipData.newPlainText(number, number))
        toast(context, R.string.value_copied_to_clipboard, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun getOtgPath(context: Context): String = config(context).getOtgPath()
}
