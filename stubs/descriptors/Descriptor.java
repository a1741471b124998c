// Stand-in for kotlinx.serialization's SerialDescriptor under the name R8 gave it.
package descriptors;

public interface Descriptor {
    int indexOf(String name);

    Object kind();

    boolean isOptional(int index);

    Descriptor getElement(int index);

    boolean isNullable();
}
