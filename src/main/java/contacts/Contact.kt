package contacts

/** A contact with its phone numbers, as the call notification's number lookup reads it. */
class Contact(
    @JvmField val name: String,
    @JvmField val phoneNumbers: ArrayList<PhoneNumber>,
)

/** One number of a contact, with its type, label, normalized form and whether it is the default one. */
class PhoneNumber(
    @JvmField val value: String,
    @JvmField val type: Int = 0,
    @JvmField val label: String = "",
    @JvmField val normalizedNumber: String = value,
    @JvmField val isPrimary: Boolean = false,
)
