/*
 * Represents an Optional that always holds a value, reported by isPresent and returned by get.
 */
package app.common;

public final class PresentOptional<T> extends Optional<T> {
  public final T reference;

  public PresentOptional(T reference) {
    this.reference = reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public T get() {
    return reference;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof PresentOptional) {
      PresentOptional<?> other = (PresentOptional<?>) object;
      // Equality compares the two references with equals; a null reference would throw
      // NullPointerException here and in hashCode.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is the reference's hash plus a fixed constant.
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + reference + ")";
  }

}
