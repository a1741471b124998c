// Stand-in for Google Mobile Ads' ad-overlay launcher; no ad is ever loaded, so it shows nothing.
package overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static void show(Context context, AdOverlayInfoParcel info, boolean fromPublisher) {
    }
}
