// Stand-in for kotlin.collections.RingBuffer (private in the standard library) under the order of arguments the copied windowed iterator uses.
package util.window

class RingBuffer<T>(var currentSize: Int, val buffer: Array<Any?>) : AbstractList<T>(), RandomAccess {
    val capacity: Int get() = buffer.size
    var startIndex = 0
    val elementCount: Int get() = currentSize
    override val size: Int get() = currentSize

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T = buffer[(startIndex + index) % capacity] as T

    public override fun <E> toArray(array: Array<E>): Array<E> = super.toArray(array)

    fun removeFirst(n: Int) {
        for (i in 0 until n) buffer[(startIndex + i) % capacity] = null
        startIndex = (startIndex + n) % capacity
        currentSize -= n
    }
}
