package helpers

import android.content.Context
import android.provider.ContactsContract
import android.telecom.TelecomManager

/** System services and labels the call code reads. */
object CommonHelpers {
    @JvmStatic
    fun telecomManager(context: Context): TelecomManager = context.getSystemService(TelecomManager::class.java)!!

    /** The label of a number type ("Mobile", "Work", ...), or the custom label. */
    @JvmStatic
    fun phoneNumberTypeText(type: Int, context: Context, label: String): String =
        ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, type, label).toString()
}
