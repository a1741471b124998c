package app.reflect;

import functions.BinaryFunction;

/**
 * Combines ReflectCallable with BinaryFunction and adds no members.
 */
public interface ReflectMutableProperty extends ReflectCallable, BinaryFunction {
}
