/*
 * Wraps a single value and returns it from every get call, with value-based equality, hashing and
 * a readable string.
 */
package app.common;

import com.google.android.gms.internal.ads.QH;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier<T> implements Supplier<T>, Serializable {
  public final T value;

  public ConstantSupplier(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ConstantSupplier) {
      ConstantSupplier<?> that = (ConstantSupplier<?>) obj;
      // Only another ConstantSupplier can be equal; the two held values are passed to QH.h to
      // decide.
      return QH.h(this.value, that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over one element gives 31 plus the value's hash, for example 128 for the
    // string a, and 31 for null.
    return Arrays.hashCode(new Object[]{value});
  }

  @Override
  public String toString() {
    return "Suppliers.ofInstance(" + value + ")";
  }

}
