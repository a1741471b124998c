package contacts

/** A raw contact's name (or organisation) row with its photo, numbers and dates. */
class SimpleContact(
    @JvmField val rawId: Int,
    @JvmField val contactId: Int,
    @JvmField var name: String,
    @JvmField var photoUri: String,
    @JvmField var phoneNumbers: ArrayList<PhoneNumber>,
    @JvmField var birthdays: ArrayList<String>,
    @JvmField var anniversaries: ArrayList<String>,
)
