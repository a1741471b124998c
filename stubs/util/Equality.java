// Stand-in for an R8-outlined Objects.equals.
package util;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
