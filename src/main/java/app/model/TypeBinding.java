/*
 * Immutable pair of a class and the TypeDescriptor associated with it.
 */
package app.model;

import serial.TypeDescriptor;

public final class TypeBinding {
  public final Class type;
  public final TypeDescriptor descriptor;

  public TypeBinding(Class type, TypeDescriptor descriptor) {
    this.type = type;
    this.descriptor = descriptor;
  }
}
