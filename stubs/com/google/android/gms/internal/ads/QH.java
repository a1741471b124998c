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

    /** dp to px as a float */
    public static float f(android.content.Context context, float dp) {
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
