package app.address

/** A contact group (label) row: its id and title. */
class ContactGroup(@JvmField val id: Long, @JvmField val name: String)
