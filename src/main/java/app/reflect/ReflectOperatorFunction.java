package app.reflect;

import kotlin.Function;

/**
 * A function with modifier flags.
 */
public interface ReflectOperatorFunction extends ReflectFunction, Function {
    /**
     * Returns `true` if this function is inline, `false` otherwise.
     */
    public abstract boolean isInline();

    /**
     * Returns `true` if this function is external, `false` otherwise.
     */
    public abstract boolean isExternal();

    /**
     * Returns `true` if this function is operator, `false` otherwise.
     */
    public abstract boolean isOperator();

    /**
     * Returns `true` if this function is infix, `false` otherwise.
     */
    public abstract boolean isInfix();

    /**
     * Returns `true` if this function is suspend, `false` otherwise.
     */
    public abstract boolean isSuspend();
}
