// Stand-in for Kotlin's IntProgressionIterator (step 1).
package intrange;

import java.util.Iterator;

public class IntSpanIterator implements Iterator<Integer> {
    public boolean hasNext;
    private int next;
    private final int last;

    public IntSpanIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    public int nextInt() {
        int value = next;
        // Past the end this repeats last; Kotlin's iterator throws NoSuchElementException instead.
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
