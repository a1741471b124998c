package calls

/** What the call screen shows of the other side: filled in by a contact lookup of the number. */
class CallerInfo(
    @JvmField var number: String,
    @JvmField var name: String = "",
    @JvmField var photoUri: String = "",
    @JvmField var numberLabel: String = "",
)
