// Stand-in for a Google Mobile Ads feature flag under the name R8 gave it.
package com.google.android.gms.internal.ads;

public final class e8_2 {
}
