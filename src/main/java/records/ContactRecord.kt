package records

import android.telephony.PhoneNumberUtils

/** One phone number of a contact, as given and normalized, with its type and custom label. */
data class PhoneNumber(val value: String, val type: Int, val label: String, val normalizedNumber: String)

/** A contact with its numbers, as the caller lookup reads it. */
data class ContactRecord(
    val contactId: Int,
    val name: String,
    val photoUri: String,
    val phoneNumbers: List<PhoneNumber>,
) {
    fun displayName(): String = name

    /** A number matches as given or in normalized form. */
    fun containsNumber(number: String): Boolean {
        val normalized = PhoneNumberUtils.normalizeNumber(number)
        return phoneNumbers.any { it.value == number || it.normalizedNumber == normalized || PhoneNumberUtils.compare(it.normalizedNumber, normalized) }
    }
}
