// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (type parameter descriptors) under the name R8 gave it.
package Y7;

public class f_2 {
    public Object[] j;
}
