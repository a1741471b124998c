/*
 * Immutable pair of a value class and the Converter associated with it.
 */
package app.model;

import serial.Converter;

public final class ObjectBinding {
  public final Class valueClass;
  public final Converter converter;

  public ObjectBinding(Class valueClass, Converter converter) {
    this.valueClass = valueClass;
    this.converter = converter;
  }
}
