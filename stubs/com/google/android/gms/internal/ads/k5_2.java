// Stand-in for an R8-merged Google Mobile Ads class: the RewardItem (type, amount) and a callback holder (kind, owner).
package com.google.android.gms.internal.ads;

public class k5_2 {
    public final String type;
    public final int amount;

    public k5_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public k5_2(int kind, Object owner) {
        this(null, kind);
    }
}
