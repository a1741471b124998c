package app.consent;

import android.content.Context;
import android.util.Log;

import app.ads.AdProvider;
import app.util.CallUtils;

/**
 * The app's ad provider: ads are on or off as the screens decide (consent given and not premium);
 * once ads are initialised, the full-screen formats are preloaded.
 */
public final class ConsentManagerImpl extends AdProvider {

    public ConsentManagerImpl(Context context, CallUtils settings) {
        super(context, settings);
    }

    @Override
    public void setEnabled(boolean enabled) {
        Log.d("BaseAdProvider", "setEnabled " + enabled);
        this.enabled = enabled;
    }

    @Override
    public void onInit() {
        if (enabled) {
            preload(new Integer[]{1, 3});
        }
    }
}
