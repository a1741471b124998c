// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (what an ad overlay shows).
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
