// Stand-in for a Google Mobile Ads flag holder under the name R8 gave it: the background-load flag is off.
package com.google.android.gms.internal.ads;

public final class L8_2 {
    public static final L8_2 d = new L8_2();

    public Object m() {
        return Boolean.FALSE;
    }
}
