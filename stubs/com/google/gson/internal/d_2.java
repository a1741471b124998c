// Stand-in for an R8-merged static holder (Kotlin's mapCapacity and Compose statics, among others).
package com.google.gson.internal;

public final class d_2 {
    /** kotlin.collections.MapsKt.mapCapacity */
    public static int v(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** foundation's MutableInteractionSource() */
    public static androidx.compose.foundation.interaction.MutableInteractionSource x() {
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }

    /** A call-state composable merged here (its body is lost): draws nothing. */
    public static void a(androidx.compose.runtime.Composer composer, int changed) {
    }

    /** A call-state composable merged here (its body is lost): draws nothing. */
    public static void b(boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
