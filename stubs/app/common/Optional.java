// Stand-in for Guava's com.google.common.base.Optional under the name the copied Present uses.
package app.common;

public abstract class Optional<T> {
    public abstract boolean isPresent();

    public abstract T get();
}
