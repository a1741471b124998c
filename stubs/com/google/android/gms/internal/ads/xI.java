// Stand-in for a play-services-ads configuration holder.
package com.google.android.gms.internal.ads;

public class xI {
    public static final xI c = new xI();
}
