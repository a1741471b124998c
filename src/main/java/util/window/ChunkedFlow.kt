/*
 * Slides a window of size elements over an iterator, starting a new window every step elements,
 * and emits each window to a ChunkEmitter. collect sends non-overlapping cases to collectLists and
 * overlapping ones to collectRing. With reuseBuffer the same buffer is emitted each time and
 * changes after emit returns. partialWindows decides whether shorter trailing windows are emitted.
 */
package util.window

import app.sequences.ChunkEmitter

// Emits windows of [size] elements taken from [source], each window starting [step] elements after the previous one.
internal class ChunkedFlow<T>(
    private val size: Int,
    private val step: Int,
    private val source: Iterator<T>,
    private val reuseBuffer: Boolean,
    private val partialWindows: Boolean
) {
    suspend fun collect(collector: ChunkEmitter<List<T>>) {
        when {
            step >= size -> collectLists(collector)
            else -> collectRing(collector)
        }
    }

    private suspend fun collectLists(collector: ChunkEmitter<List<T>>) {
        var buffer = ArrayList<T>(minOf(size, 1024))
        var skip = 0
        // The number of elements dropped after each full window, so size 2 with step 5 gives 3 and
        // windows start at elements 0, 5 and 10.
        val gap = step - size

        for (element in source) {
            if (skip > 0) {
                skip--
                continue
            }

            buffer.add(element)

            if (buffer.size == size) {
                collector.emit(buffer)
                skip = gap
                buffer = if (reuseBuffer) buffer.also { it.clear() } else ArrayList(size)
            }
        }
        if (buffer.isNotEmpty()) {
            if (partialWindows || buffer.size == size) {
                collector.emit(buffer)
            }
        }
    }

    // Overlapping windows share their elements through a ring buffer that grows up to [size].
    private suspend fun collectRing(collector: ChunkEmitter<List<T>>) {
        var ring = RingBuffer<T>(0, arrayOfNulls<Any?>(minOf(size, 1024)))

        for (element in source) {
            if (ring.elementCount == ring.capacity) {
                throw IllegalStateException("ring buffer is full")
            }
            ring.buffer[(ring.startIndex + ring.currentSize) % ring.capacity] = element
            ring.currentSize = ring.currentSize + 1
            if (ring.elementCount == ring.capacity) {

                // Until it holds size elements, the ring grows by half plus one, capped at size,
                // so for size 2000 it goes 1024, 1537, 2000. A wrapped ring is unrolled by toArray
                // so element order is kept.
                if (ring.currentSize < size) {
                    val newCapacity = (ring.capacity + (ring.capacity shr 1) + 1).coerceAtMost(size)
                    val newBuffer = if (ring.startIndex == 0) {
                        ring.buffer.copyOf(newCapacity)
                    } else {
                        ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    ring = RingBuffer(ring.currentSize, newBuffer)
                    continue
                }

                // A full window is emitted and then step elements leave the front, so size 3 with
                // step 1 over 1..5 gives [1,2,3], [2,3,4], [3,4,5].
                collector.emit(if (reuseBuffer) ring else ArrayList(ring))
                ring.removeFirst(step)
            }
        }

        if (partialWindows) {
            // Continuing that example, partialWindows adds [4,5] and then [5].
            while (ring.currentSize > step) {
                collector.emit(if (reuseBuffer) ring else ArrayList(ring))
                ring.removeFirst(step)
            }

            if (!ring.isEmpty()) {
                collector.emit(ring)
            }
        }
    }
}
