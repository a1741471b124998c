/*
 * Packs several two-argument lambdas into one class, with position choosing the behaviour.
 * Position 0 finds the earliest of the delimiter strings held in field and returns its index and
 * length. Position 1 joins p1 and p2 with plus, and other positions render Compose content. The
 * secondary constructor fixes position 2, where field is a content lambda that is called only when
 * enabled is true.
 */
package app.search.ranges

import Q.m_2
import Q.r_2
import kotlin.jvm.internal.Lambda
import app.blocked.model.SelectableItem
import coroutine.context.h_2
import coroutine.context.j_2
import androidx.compose.ui.Modifier
import app.blocked.components.SelectableItemRow

class SearchLambda(private val field: Any?, private val enabled: Boolean, private val position: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {

    constructor(enabled: Boolean, content: (Any?, Any?) -> Any?) : this(content, enabled, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (position) {
            0 -> return findAnyDelimiter(p1 as CharSequence, (p2 as Number).toInt())
            1 -> return (p1 as j_2).plus(p2 as h_2)
            2 -> { render((p1 as m_2), ((p2 as Number).toInt())); return Unit
            }

            else -> { render((p1 as m_2), ((p2 as Number).toInt())); return Unit
            }
        }
    }

    private fun findAnyDelimiter(
        charSequence: CharSequence,
        startIndex: Int
    ): Pair<Int, Int>? {
        val states = field as List<String>
        var match: Pair<Int, String>? = null
        // With case-sensitive matching and one delimiter, indexOf does the search; otherwise every
        // index up to the length is tried and the first matching delimiter in list order wins.
        if (!enabled && states.size == 1) {
            val firstState = states.single()
            val index = charSequence.indexOf(firstState, startIndex)
            if (index >= 0) match = Pair(index, firstState)
        } else {
            val startIndex = if (startIndex < 0) 0 else startIndex;
            val maxIndex = charSequence.length;
            if (startIndex <= maxIndex) {
                var inputLength = startIndex;
                while (true) {
                    val matchedState = states.firstOrNull {
                        it.regionMatches(
                            thisOffset = 0,
                            other = charSequence,
                            otherOffset = inputLength,
                            length = it.length,
                            ignoreCase = enabled
                        )
                    };
                    if (matchedState != null) {
                        match = Pair(inputLength, matchedState)
                        break
                    }

                    // Index equal to the length is still tried, so an empty delimiter can match at
                    // the very end.
                    if (inputLength == maxIndex) break
                    inputLength++
                }
            }
        }
        // The matched string becomes its length, so "ab" found at 3 gives (3, 2).
        return match?.let { Pair(it.first, it.second.length) }
    }

    private fun render(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer is skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as r_2
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        if ((position) == 2) {
            if (enabled) {
                (field as (Any?, Any?) -> Any?).invoke(composer, 6)
            }
        } else {
            // Any position other than 2 renders a row for field as a SelectableItem, passing
            // enabled through.
            SelectableItemRow(Modifier, field as SelectableItem, enabled, composer, 0, 1)
        }
    }
}
