// Stand-in for a play-services-ads internal type.
package com.google.android.gms.internal.ads;

public class o4_2 {
}
