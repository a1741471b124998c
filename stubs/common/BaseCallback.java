// Stand-in for GMS Preconditions (checkNotNull) under the name R8 gave it.
package common;

public final class BaseCallback {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
