/*
 * Caches the first result its delegate returns and hands it back on later calls, using
 * double-checked locking on this.
 */
package app.common;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
  public final Supplier<T> delegate;
  /**
   * Volatile so a thread that sees true also sees the value written before it; transient, so a
   * deserialized copy calls the delegate again.
   */
  public transient volatile boolean initialized;
  public transient T value;

  public MemoizingSupplier(Supplier<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          // The delegate runs under the lock; if it throws, initialized stays false and the next
          // get retries.
          T t = delegate.get();
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    Object delegate = this.delegate;
    return "Suppliers.memoize("
        + (initialized
            ? "<supplier that returned " + value + ">"
            : delegate)
        + ")";
  }

}
