/*
 * Turns Telecom's current call into caller details for the ongoing-call notification and passes
 * them, with the active flag, to ContactCallLambda kind 6. The number comes from the call handle.
 * Name, photo and phone label come from a contacts lookup only when READ_CONTACTS is granted.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.Call
import app.callcontrol.ContactCallLambda
import callinfo.CallContact
import calls.CallManager
import imaging.ImageHelper

/**
 * The ongoing-call notification. setActive(true) when the call screen is up: the notification
 * stays quiet; setActive(false) lets a ringing call pop up with a full-screen intent.
 */
class CallNotifier(@JvmField val context: Context) {
    @JvmField
    val imageHelper = ImageHelper(context)

    @JvmField
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField
    val notificationId = 42

    @JvmField
    val declineRequestCode = 1

    fun setActive(active: Boolean) {
        // primaryCall wins over call; with neither, nothing is invoked and the notification is
        // left as it is.
        val call = CallManager.primaryCall ?: CallManager.call ?: return
        ContactCallLambda(this, active, 6).invoke(callerOf(call))
    }

    private fun callerOf(call: Call): CallContact {
        val number = call.details?.handle?.schemeSpecificPart ?: ""
        var name = ""
        var photoUri = ""
        var label = ""
        // An empty number or a missing contacts permission skips the lookup, leaving name, photo
        // and label empty.
        if (number.isNotEmpty() && context.checkSelfPermission(android.Manifest.permission.READ_CONTACTS) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI,
                ContactsContract.PhoneLookup.TYPE, ContactsContract.PhoneLookup.LABEL)
            // Only the first matching contact row is read; a null cursor from query skips the
            // block.
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0) ?: ""
                    photoUri = cursor.getString(1) ?: ""
                    label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, cursor.getInt(2), cursor.getString(3)).toString()
                }
            }
        }
        // With no contact name the number stands in, so an unknown 555 yields name 555 with an
        // empty photo and label.
        return CallContact(if (name.isEmpty()) number else name, photoUri, number, label)
    }
}
