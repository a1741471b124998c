package contacts

/** A contact with its phone numbers, as the call notification's number lookup reads it. */
class Contact(
    @JvmField val name: String,
    @JvmField val phoneNumbers: ArrayList<PhoneNumber>,
)

class PhoneNumber(@JvmField val value: String)
