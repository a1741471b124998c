// Stand-in for a library internal wrapping a java.util.function.Supplier, under the name R8 gave it.
package H7;

public interface g_2 {
    Object get();
}
