package app.helper;

import android.content.Context;

import app.manager.AdManager;
import app.state.AppState;

/** Premium and ad-provider checks shared by the screens. */
public final class AdsUtil {
    private AdsUtil() {
    }

    /** Premium as the billing manager knows it. */
    public static boolean isPremium(Context context) {
        return AppState.billing != null && AppState.billing.isPurchased();
    }

    /** True once the ad provider of the process exists. */
    public static boolean isAdsEnabled() {
        return AdManager.provider != null;
    }
}
