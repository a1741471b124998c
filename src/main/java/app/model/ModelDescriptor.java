/*
 * Immutable record tying a model class to its builder class and the Serializer used for it.
 */
package app.model;

import serial.Serializer;

public final class ModelDescriptor {
  public final Class modelClass;
  public final Class builderClass;
  public final Serializer serializer;

  public ModelDescriptor(Class modelClass, Class builderClass, Serializer serializer) {
    this.modelClass = modelClass;
    this.builderClass = builderClass;
    this.serializer = serializer;
  }
}
