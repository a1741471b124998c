// Stand-in for Firebase datatransport's Function (apply) under the name R8 gave it.
package encoding;

public interface Mapper {
    Object apply(Object input);
}
