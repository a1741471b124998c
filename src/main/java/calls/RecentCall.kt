package calls

/** One call of the call log, with the calls grouped under it. */
data class RecentCall(
    val id: Int,
    val name: String,
    val specificNumber: String,
    val specificType: String,
    val groupedCalls: List<RecentCall>?,
    val startTS: Long,
    val type: Int,
    val duration: Int,
    val simId: Int,
    val photoUri: String,
)
