/*
 * Plain holder for an interstitial's unit id, listener and loaded ad.
 */
package app.ads;

import com.google.android.gms.internal.ads.be;

public final class AdHolder {
    public String adUnitId;
    public ProviderListener config;

    public be ad;
}
