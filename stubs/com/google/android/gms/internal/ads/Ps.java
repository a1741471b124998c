// Stand-in for a play-services-ads static read that has no effect.
package com.google.android.gms.internal.ads;

public class Ps {
    public static Object a;
}
