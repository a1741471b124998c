// Stand-in for the Google Mobile Ads flag registry under the name R8 gave it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m8_2 {
    public static final e8_2 Aa = new e8_2();

    private m8_2() {
    }

    public static void a(Context context) {
    }
}
