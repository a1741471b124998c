// Stand-in for Guava's com.google.common.base.Supplier under the name the copied suppliers use.
package app.common;

public interface Supplier<T> {
    T get();
}
