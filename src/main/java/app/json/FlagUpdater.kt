package app.json

import descriptors.Descriptor

// Stores on the reader whether the element is required yet nullable.
public class FlagUpdater(private val receiver: OptionalFieldReader) : Function2<Descriptor, Int, Boolean> {
  public override fun invoke(p1: Descriptor, p2: Int): Boolean {
    // Set only when the element is required and nullable. The reader is updated before returning.
    val field: Boolean = p1.isOptional(p2).not() && p1.getElement(p2).isNullable()
    val localOptionalFieldReader: OptionalFieldReader = receiver
    localOptionalFieldReader.flag = field
    return field
  }
}
