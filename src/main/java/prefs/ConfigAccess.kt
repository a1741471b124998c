/*
 * customSimFor reads an account id from the packageName_preferences file under remember_sim_ plus
 * the number, the key SimPickerDialog.pick writes, and returns it only when availableSimAccounts
 * still lists that account.
 */
package prefs

import android.annotation.SuppressLint
import android.content.Context
import android.telecom.PhoneAccountHandle
import calling.SimAccount
import helpers.CommonHelpers

/** The SIM remembered for a number, and the SIMs there are. */
class ConfigAccess(private val context: Context) {

    /** The account remembered for [number] (pref remember_sim_<number>), if it is still there. */
    fun customSimFor(number: String): PhoneAccountHandle? {
        val id = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("remember_sim_" + number, null) ?: return null
        // A remembered SIM that is gone, or a lookup without phone permission, yields null.
        return availableSimAccounts(context).firstOrNull { it.handle.id == id }?.handle
    }

    companion object {
        @JvmStatic
        fun config(context: Context): ConfigAccess = ConfigAccess(context)

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun availableSimAccounts(context: Context): List<SimAccount> = try {
            val telecom = CommonHelpers.telecomManager(context)
            // Accounts are numbered from 1 in list order; the second one, without a label, shows
            // as "SIM 2".
            telecom.callCapablePhoneAccounts.mapIndexed { index, handle ->
                SimAccount(index + 1, handle, telecom.getPhoneAccount(handle)?.label?.toString() ?: "SIM ${index + 1}")
            }
        } catch (e: SecurityException) {
            emptyList()
        }
    }
}
