// Stand-in for kotlin.text.DelimitedRangesSequence (its text, start, limit and match finder) under the name the copied iterator uses.
package app.search.ranges

internal class DelimitedInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: CharSequence.(Int) -> Pair<Int, Int>?,
)
