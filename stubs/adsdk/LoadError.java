// Stand-in for Google Mobile Ads' LoadAdError under the name R8 gave it; NO_FILL is what every ads stand-in reports.
package adsdk;

import adapi.AdFailure;

public final class LoadError extends AdFailure {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadError noFill() {
        return new LoadError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
