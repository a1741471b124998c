// Stand-in for a Firebase datatransport internal interface (named ReflectType by the decompiler).
package store;

public interface ReflectType {
}
