/*
 * Lazily splits input.text into the ranges between the delimiter matches that input.finder
 * reports. hasNext and next call computeNext only while nextState is unknown, so repeated hasNext
 * calls do not advance. A positive limit caps the number of ranges.
 */
package app.search.ranges

internal class DelimitedRangeIterator(private val input: DelimitedInput) :
    Iterator<IntRange> {

    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? = null
    private var currentStartIndex: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var counter: Int = 0

    private fun computeNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // With limit 2, the second call raises counter to 2 and returns the rest of the text
            // as the final range without searching.
            if (input.limit > 0 && ++counter >= input.limit || nextSearchIndex > input.text.length) {
                nextItem = currentStartIndex..input.text.lastIndex
                nextSearchIndex = -1
            } else {
                val foundResult = input.finder(input.text, nextSearchIndex)
                if (foundResult == null) {
                    nextItem = currentStartIndex..input.text.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (foundIndex, matchLength) = foundResult
                    nextItem = currentStartIndex until foundIndex
                    currentStartIndex = foundIndex + matchLength
                    // An empty match would leave the search at the same index forever, so the
                    // search moves one character ahead while the next range still starts at the
                    // match.
                    nextSearchIndex = currentStartIndex + if (matchLength == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) computeNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) computeNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as IntRange
        // Clean next to avoid keeping reference on yielded instance
        nextItem = null
        nextState = -1
        return result
    }
}
