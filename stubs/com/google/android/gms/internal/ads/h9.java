// Stand-in for Google Mobile Ads' NativeAdOptionsParcel under the name R8 gave it.
package com.google.android.gms.internal.ads;

import adclient.VideoSettingsWrapper;

public final class h9 {
    public final int version;
    public final VideoSettingsWrapper videoOptions;

    /**
     * Unlike the real parcel, keeps only version and video options.
     */
    public h9(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoSettingsWrapper videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int unused) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
