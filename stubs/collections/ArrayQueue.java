// Stand-in for kotlin.collections.ArrayDeque under the name R8 gave it.
package collections;

import kotlin.collections.ArrayDeque;

public class ArrayQueue {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }
}
