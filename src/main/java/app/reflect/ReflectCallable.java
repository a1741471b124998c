/*
 * Marker interface that inherits ReflectFunction and adds no members of its own.
 */
package app.reflect;

public interface ReflectCallable extends ReflectFunction {
}
