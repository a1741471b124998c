// Stand-in for Kotlin's ArrayIterator (R8-renamed) over an array of objects.
package app.view2

class o0_2(private val array: Array<Any?>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): Any? {
        if (index >= array.size) throw NoSuchElementException()
        return array[index++]
    }
}
