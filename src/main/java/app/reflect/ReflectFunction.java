package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * A member that can be called.
 */
public interface ReflectFunction extends ReflectMember {
    /**
     * Returns the parameters of this function.
     */
    public abstract List getParameters();

    /**
     * Returns the return type of this function.
     */
    public abstract ReflectType getReturnType();

    /**
     * Returns the list of type parameters of this function.
     */
    public abstract List getTypeParameters();

    /**
     * Returns the visibility of this function.
     */
    public abstract ReflectVisibility getVisibility();

    /**
     * Returns `true` if this function is final, `false` otherwise.
     */
    public abstract boolean isFinal();

    /**
     * Returns `true` if this function is open, `false` otherwise.
     */
    public abstract boolean isOpen();

    /**
     * Returns `true` if this function is abstract, `false` otherwise.
     */
    public abstract boolean isAbstract();

    /**
     * Calls this function with the specified arguments.
     */
    public abstract Object call(Object... vararg);

    /**
     * Calls this function with the arguments given in the map.
     */
    public abstract Object callBy(Map map);
}
