package contactactions

import android.app.Activity

/** Actions on one contact number from a screen: calling it, pinning a shortcut that calls it. */
class ContactActionsHelper(@JvmField val activity: Activity, private val phoneNumber: String) {
    fun getPhoneNumber(): String = phoneNumber
}
