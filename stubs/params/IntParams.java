// Stand-in for Compose runtime's IntParameter equality (an inline class over the index) under the name R8 gave it.
package params;

public final class IntParams {
    public static boolean isKind(int parameter, int other) {
        return parameter == other;
    }
}
