// Stand-in for a Google Mobile Ads internal value (named YK by R8).
package com.google.android.gms.internal.ads;

public class YK {
}
