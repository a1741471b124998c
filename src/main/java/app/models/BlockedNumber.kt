package app.models

/** One row of the system blocked-numbers list. */
data class BlockedNumber(val id: Long, val number: String, val normalizedNumber: String)
