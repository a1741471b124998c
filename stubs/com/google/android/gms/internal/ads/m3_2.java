// Stand-in for a play-services-ads internal type.
package com.google.android.gms.internal.ads;

public class m3_2 {
    public m3_2(k5_2 callback) {
    }
}
