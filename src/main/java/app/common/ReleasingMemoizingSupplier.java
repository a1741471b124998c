/*
 * Caches the first value produced by its delegate and afterwards returns it without calling the
 * delegate again, using double-checked locking on this.
 */
package app.common;

import java.util.Objects;

public final class ReleasingMemoizingSupplier<T> implements Supplier<T> {
  public volatile Supplier<T> delegate;
  public volatile boolean initialized;
  /**
   * Not volatile: it is written before the volatile initialized flag, so readers that see true
   * also see the value.
   */
  public T value;

  @Override
  public T get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          // requireNonNull throws if no delegate was ever assigned, since the class declares no
          // constructor to set one.
          T t = Objects.requireNonNull(delegate).get();
          value = t;
          initialized = true;
          // the delegate is released once the value is cached
          delegate = null;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    Supplier<T> delegate = this.delegate;
    return "Suppliers.memoize("
        + ((delegate == null)
            ? "<supplier that returned " + value + ">"
            : delegate)
        + ")";
  }

}
