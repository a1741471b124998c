// Stand-in for Google Mobile Ads' internal show listener (named Xj by R8).
package com.google.android.gms.internal.ads;

public class Xj {
}
