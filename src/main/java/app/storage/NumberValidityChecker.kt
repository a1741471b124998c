/*
 * ANDs a test of each of a contact's phone numbers into a shared flag, with separators stripped
 * from each number first: mode 0 tests reachability and any other mode tests validity. The caller
 * sets the flag beforehand, and once false it stays false.
 */
package app.storage

import android.content.Context
import android.telephony.PhoneNumberUtils
import records.ContactRecord as Contact
import phone.isReachable
import phone.isValidNumber
import kotlin.jvm.internal.Ref

class NumberValidityChecker(
    private val contact: Contact,
    private val context: Context,
    private val allValid: Ref.BooleanRef,
    private val mode: Int
) : () -> Unit {

    override fun invoke() = checkNumbers()

    fun checkNumbers() {
        when (mode) {
            0 -> for (number in contact.phoneNumbers) {
                val stripped = PhoneNumberUtils.stripSeparators(number.value)
                // every number is checked, even once the result is already false
                val reachable = context.isReachable(stripped)
                // Results true, false, true leave the flag false, and an empty number list leaves
                // it unchanged.
                allValid.element = allValid.element && reachable
            }
            else -> for (number in contact.phoneNumbers) {
                val stripped = PhoneNumberUtils.stripSeparators(number.value)
                val valid = context.isValidNumber(stripped)
                allValid.element = allValid.element && valid
            }
        }
    }
}
