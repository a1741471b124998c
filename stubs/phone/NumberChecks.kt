// Stand-in for the commons library's Context number checks: isReachable = the number is not on the system's blocked
// list, isValidNumber = a dialable phone number.
package phone

import android.content.Context
import android.provider.BlockedNumberContract
import android.telephony.PhoneNumberUtils

fun Context.isReachable(number: String): Boolean = !BlockedNumberContract.isBlocked(this, number)

fun Context.isValidNumber(number: String): Boolean = PhoneNumberUtils.isGlobalPhoneNumber(number)
