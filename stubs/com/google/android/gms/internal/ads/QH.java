// Stand-in for an R8-merged static holder (Guava's Objects.equal, among others).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class QH {
    /** Objects.equal */
    public static boolean h(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** kotlin.ExceptionsKt.addSuppressed */
    public static void a(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
