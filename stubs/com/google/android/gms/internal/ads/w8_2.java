// Stand-in for a play-services-ads internal type.
package com.google.android.gms.internal.ads;

public class w8_2 {
}
