package app.reflect;

import functions.ActionCallback;

/**
 * A callable whose get() returns the current value, usable as an ActionCallback.
 */
public interface ReflectGetter extends ReflectCallable, ActionCallback {
    /**
     * Returns the current value.
     */
    public abstract Object get();
}
