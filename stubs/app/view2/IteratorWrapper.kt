// Stand-in for androidx.core's TreeIterator under the name R8 gave it: every view below the given ones, depth first.
package app.view2

import android.view.View

class IteratorWrapper(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        val children = ViewGroupChildrenFunction(item)
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}
