package callinfo

/** Who is calling, as the call notification shows it. */
class CallContact(
    @JvmField val name: String,
    @JvmField val photoUri: String?,
    @JvmField val number: String,
    @JvmField val numberLabel: String,
)
