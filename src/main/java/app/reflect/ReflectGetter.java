package app.reflect;

import kotlin.jvm.functions.Function0;


/**
 * A callable whose get() returns the current value, usable as a Function0.
 */
public interface ReflectGetter extends ReflectCallable, Function0<Object> {
    /**
     * Returns the current value.
     */
    public abstract Object get();
}
