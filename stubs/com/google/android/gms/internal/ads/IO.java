// Stand-in for a Google Mobile Ads internal value (named IO by R8).
package com.google.android.gms.internal.ads;

public class IO {
}
