// Stand-in for Google Mobile Ads' InterstitialAd under the name R8 gave it; none is ever loaded.
package fullscreen;

import android.app.Activity;

public abstract class FullScreenAd {
    public abstract void show(Activity activity);
}
