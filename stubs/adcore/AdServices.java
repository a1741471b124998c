// Stand-in for Google Mobile Ads' internal service registry (its ad-overlay launcher).
package adcore;

import overlay.OverlayLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final OverlayLauncher overlays = new OverlayLauncher();
}
