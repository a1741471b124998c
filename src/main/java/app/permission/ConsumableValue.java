/*
 * Wraps a value with a flag marking whether it has already been delivered.
 */
package app.permission;

public final class ConsumableValue {
    public final Object value;
    /**
     * Volatile, so a flag set on one thread is seen by readers on other threads.
     */
    public volatile boolean consumed;

    public ConsumableValue(Object value) {
        this.value = value;
        this.consumed = false;
    }
}
