/*
 * A sequence that offers take(count), which returns a sequence of at most its first count
 * elements.
 */
package app.sequences;

public interface LimitableSequence extends Sequence {
    Sequence take(int count);
}
