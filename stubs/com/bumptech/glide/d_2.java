// Stand-in for an R8-merged static holder: Compose runtime's invalidApplier() under another name.
package com.bumptech.glide;

public final class d_2 {
    public static void t() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
