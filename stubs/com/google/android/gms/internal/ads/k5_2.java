// Stand-in for Google Mobile Ads' RewardItem under the name R8 gave it.
package com.google.android.gms.internal.ads;

public final class k5_2 {
    public final String type;
    public final int amount;

    public k5_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
