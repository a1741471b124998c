/*
 * Provides one function object for three unrelated callbacks picked by caseIndex, with index,
 * owner and payload reinterpreted in each case. Case 0 places a scrolled child, case 1 runs one
 * nested scroll pass, and any other case drops stale tracked entries from a ScopeRecord. The casts
 * are unchecked, so the arguments must match the chosen case.
 */
package app.callcontrol

import geometry.Vec2
import hashing.ObjectIntTable
import layout.LaidOutItem
import layout.Placer
import numbers.IntBounds
import recompose.DerivedValue
import recompose.ScopeRecord
import recompose.Tracker
import recompose.TrackerImpl
import scroll.Axis
import scroll.ScrollHandler
import scroll.ScrollTarget

class MixedLambda(
    @JvmField val index: Int,
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val placer = arg as Placer
                val node = owner as ScrollingNode
                // Here index is the largest allowed offset. For example, with index 300 and offset
                // 120 the child moves by -120, or by -180 when reversed, so a reversed list at
                // offset 0 sits at its far end.
                val offset = IntBounds.clamp(node.scrollState.offset.current(), 0, index)
                val shifted = if (node.reverse) offset - index else -offset
                val vertical = node.vertical
                val x = if (vertical) 0 else shifted
                val y = if (vertical) shifted else 0
                Placer.placeAt(placer, payload as LaidOutItem, x, y)
                return Unit
            }
            1 -> {
                val delta = (arg as Vec2).packed
                val handler = owner as ScrollHandler
                val parent = handler.nestedDispatcher.parent()
                // The order matters: the parent takes its share before the target sees the delta
                // and gets what is left afterward, with index passed to both calls.
                val consumedBefore = if (parent != null) parent.beforeScroll(index, delta) else Vec2.ZERO
                val available = Vec2.minus(delta, consumedBefore)
                val orientation = handler.orientation
                var axisDelta = if (orientation == Axis.Horizontal) {
                    Vec2.withAxis(available, 1)
                } else {
                    Vec2.withAxis(available, 2)
                }
                // The sign is flipped before consume and flipped back after, so the target works
                // in its own direction while results return in the caller's.
                if (handler.reversed) {
                    axisDelta = Vec2.scale(-1.0f, axisDelta)
                }
                val amount = if (handler.orientation == Axis.Horizontal) Vec2.xOf(axisDelta) else Vec2.yOf(axisDelta)
                var consumed = handler.toVector((payload as ScrollTarget).consume(amount))
                if (handler.reversed) {
                    consumed = Vec2.scale(-1.0f, consumed)
                }
                val remaining = Vec2.minus(available, consumed)
                val laterParent = handler.nestedDispatcher.parent()
                val consumedAfter = if (laterParent != null) laterParent.afterScroll(index, consumed, remaining) else Vec2.ZERO
                // For example, a vertical delta of 50 with 10 taken by the parent before, 30
                // consumed by the target and 10 taken after reports all 50 as used.
                val total = Vec2.plus(Vec2.plus(consumedBefore, consumed), consumedAfter)
                return Vec2(total)
            }
            else -> {
                val tracker = arg as Tracker
                val record = owner as ScopeRecord
                // This runs only when the record's current token equals index and payload is the
                // record's own trackedInstances; otherwise nothing is removed.
                if (record.currentToken == index) {
                    val map = payload as ObjectIntTable
                    if (map == record.trackedInstances && tracker is TrackerImpl) {
                        // Walk the table's control bytes group by group, visiting only occupied slots.
                        val metadata = map.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                // word is a local copy of the group's metadata, so removeValueAt
                                // during the loop does not change which slots this pass visits.
                                var word = metadata[group]
                                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // For groups before lastIndex this gives 8; at lastIndex it
                                    // gives 7, and the walk returns after that group.
                                    val slots = 8 - (group - lastIndex).inv().ushr(31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            val slotIndex = (group shl 3) + slot
                                            val key = map.keys[slotIndex]
                                            // An entry recorded under a token other than index is
                                            // stale, so its observation of this record is removed.
                                            val stale = map.values[slotIndex] != index
                                            if (stale) {
                                                tracker.observations.removeScope(key, record)
                                                if (key is DerivedValue) {
                                                    // A derived value loses its derivedStates entry only
                                                    // once tracker.observations.index no longer contains
                                                    // it, and it is also dropped from the record's
                                                    // dependencies.
                                                    if (!tracker.observations.index.contains(key)) {
                                                        tracker.derivedStates.remove(key)
                                                    }
                                                    val dependencies = record.trackedDependencies
                                                    if (dependencies != null) {
                                                        dependencies.remove(key)
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                map.removeValueAt(slotIndex)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        return Unit
                                    }
                                }
                                if (group == lastIndex) {
                                    return Unit
                                }
                                group++
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
