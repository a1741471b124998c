/*
 * Loads and tracks one full-screen ad for an ad unit, either interstitial (type 0) or app open
 * (any other type). Callers check isNeedLoad, then call startLoad. The load callback writes the
 * result back into the public fields loading, lastLoadTime and ad. isLoaded then reports whether
 * an ad is held. For app-open loads, OpenAdCallback clears loading, stamps lastLoadTime and passes
 * the outcome on through getConfig().
 */
package app.ads;

import adclient.ClientSettings;

import adsdk.LoadRequest;
import adsdk.RequestBuilder;

import adutil.AdExecutors;

import android.content.Context;
import android.util.Log;

import checks.Checks;

import com.google.android.gms.internal.ads.I6_2;
import com.google.android.gms.internal.ads.L8_2;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.m8_2;

import interstitial.Interstitial;

public final class AdController {
    /**
     * Set to true by startLoad before the request goes out, so that isNeedLoad refuses a second
     * overlapping load until a callback sets it back to false.
     */
    public boolean loading;
    /**
     * Stamped by the callback on success and on failure. It starts at 0, so the first isNeedLoad
     * check passes the 30 s test.
     */
    public long lastLoadTime;
    /**
     * Holds the loaded ad object once a callback stores it. A non-null value blocks any further
     * reload.
     */
    public Object ad;
    // 0 = interstitial, anything else = app open
    public final int type;
    public String adUnitId;
    public final ProviderListener config;

    public AdController(String id, ProviderListener config, int type) {
        this.type = type;
        this.adUnitId = id;
        this.config = config;
    }

    public final ProviderListener getConfig() {
        return config;
    }

    /**
     * Both branches differ only in the log tag. The result depends only on whether ad has been
     * set.
     */
    public final boolean isLoaded() {
        switch (type) {
            case 0:
                Log.d("InterController", "isLoaded");
                return ad != null;
            default:
                Log.d("OpenController", "isLoaded");
                return ad != null;
        }
    }

    /**
     * Example: if a load failed 10 s ago, 10000 is not above 30000, so this returns false. Once
     * 30001 ms have passed, it returns true again, provided ad is still null.
     */
    public final boolean isNeedLoad() {
        switch (type) {
            case 0:
                Log.d("InterController", "isNeedLoad");
                break;
            default:
                Log.d("OpenController", "isNeedLoad");
                break;
        }
        // Reload only when nothing is loaded or loading and 30 s have passed since the last attempt
        return ad == null && !loading
                && (System.currentTimeMillis() - lastLoadTime > 30000);
    }

    /**
     * Must run with config.provider.context available. The app-open branch also checks that it is
     * on the main thread and throws otherwise.
     */
    public final void startLoad() {
        switch (type) {
            case 0: {
                Log.d("InterController", "startLoad id== " + adUnitId);
                loading = true;
                Context context = config.provider.context;
                LoadRequest request = new LoadRequest(new RequestBuilder(4));
                // Type 0 hands this controller to LoadCallback, which receives the interstitial
                // load result.
                Interstitial.load(context, adUnitId, request, new LoadCallback(this));
                return;
            }
            default: {
                Log.d("OpenController", "startLoad id= " + adUnitId);
                loading = true;
                Context context = config.provider.context;
                String unitId = adUnitId;
                LoadRequest request = new LoadRequest(new RequestBuilder(4));
                OpenAdCallback callback = new OpenAdCallback(this);
                // The context and unit id are checked before any work starts, so a null value
                // fails here rather than later inside a background task.
                Checks.notNull(context, "Context cannot be null.");
                Checks.notNull(unitId, "adUnitId cannot be null.");
                Checks.onMainThread("#008 Must be called on the main UI thread.");
                m8_2.a(context);
                // The background executor is used only when both flags read true. Otherwise the
                // fallthrough at the end runs the load directly on the calling thread.
                if ((Boolean) L8_2.d.m()) {
                    e8_2 flag = m8_2.Aa;
                    if ((Boolean) ClientSettings.instance.flags.read(flag)) {
                        AdExecutors.background.execute(new androidx.appcompat.view.menu.h_2(context, unitId, request, callback, 3, 0));
                        return;
                    }
                }
                // Fallback path: the same context, unit id, request data and callback are passed
                // to I6_2, and d() is called at once.
                new I6_2(context, unitId, request.requestData, 3, callback).d();
                return;
            }
        }
    }

    /**
     * Changes only the unit id used by the next startLoad. An ad that is already loaded stays in
     * place.
     */
    public final void updateId(String id) {
        switch (type) {
            case 0:
                Log.d("InterController", "updateId ".concat(id));
                break;
            default:
                Log.d("OpenController", "updateId ".concat(id));
                break;
        }
        this.adUnitId = id;
    }
}
