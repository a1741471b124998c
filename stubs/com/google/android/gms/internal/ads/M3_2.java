// Stand-in for a play-services-ads one-shot state (lock, started flag, target).
package com.google.android.gms.internal.ads;

public class M3_2 {
    public final Object Q = new Object();
    public boolean P;
    public Object R;
}
