// Stand-in for the OM SDK ImpressionType shaded in play-services-ads.
package com.google.android.gms.internal.ads;

public enum dy {
    DEFINED_BY_JAVASCRIPT
}
