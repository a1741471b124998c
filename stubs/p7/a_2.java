// Stand-in for an R8-merged static holder (Glide Preconditions, Kotlin TypeIntrinsics).
package p7;

public final class a_2 {
    /** Preconditions.checkNotNull */
    public static void r(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** TypeIntrinsics.isFunctionOfArity */
    public static boolean c0(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
