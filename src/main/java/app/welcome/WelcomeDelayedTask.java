/*
 * Delayed step of the welcome flow, with its action chosen by mode. Mode 0 reads a remote boolean
 * flag. When the flag is on, it starts the activity's animation with a 0 or 2000 argument,
 * depending on how long ago startTime was. When the flag is off, it opens UpgradeActivity through
 * a lazily registered launcher. Mode 1 moves the activity to its next screen, and any other mode
 * asks for ad consent.
 */
package app.welcome;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import app.remoteconfig.internal.RemoteConfig;
import app.remoteconfig.internal.RemoteConfigValue;

import com.rendanex.ui.pro.UpgradeActivity;
import com.rendanex.ui.splash.WelcomeActivity;

public final class WelcomeDelayedTask implements Runnable {

    // 0 = conditional, 1 = navigate, anything else = loadAdConsent
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeDelayedTask(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (isSplashAdEnabled()) {
                    // The shorter argument is used only if startTime has been set and at least
                    // 5000 ms have passed. For example, startTime 1000 and a current time of 7000
                    // give 6000, which selects 0, while an unset startTime of 0 always selects
                    // 2000.
                    if (activity.startTime > 0L && System.currentTimeMillis() - activity.startTime >= 5000) {
                        activity.startAnimation(0);
                    } else {
                        activity.startAnimation(2000);
                    }
                } else {
                    if (activity.settingsLauncher == null) {
                        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                        // The launcher is registered once under the "welcome_settings" key and
                        // stored on the activity. Its callback is a WelcomeResultListener in mode
                        // 3, which falls to that class's default branch and calls navigateNext.
                        activity.settingsLauncher =
                                activity.getActivityResultRegistry().register("welcome_settings", contract, new WelcomeResultListener(activity, 3));
                    }
                    activity.settingsLauncher.launch(new Intent(activity, UpgradeActivity.class));
                }
                break;
            case 1:
                activity.navigateNext();
                break;
            default:
                WelcomeActivity.loadAdConsent(activity);
                break;
        }
    }

    // Reads the flag from the active values, then from the defaults; a missing value counts as false.
    private static boolean isSplashAdEnabled() {
        // Remote config state is reached through the Firebase singleton's handler, whose active
        // and default caches are read in that order below.
        RemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().handler;
        RemoteConfigValue activeCache = remoteConfig.activeCache;
        String value = RemoteConfig.getString(activeCache, "dialercolor_enable_splash_ad");
        // Listeners are notified only when the active value parses as true or false; an active
        // value that matches neither pattern falls through to the defaults.
        if (value != null) {
            if (RemoteConfig.TRUE_PATTERN.matcher(value).matches()) {
                remoteConfig.notifyListeners(activeCache.getCurrent(), "dialercolor_enable_splash_ad");
                return true;
            }
            if (RemoteConfig.FALSE_PATTERN.matcher(value).matches()) {
                remoteConfig.notifyListeners(activeCache.getCurrent(), "dialercolor_enable_splash_ad");
                return false;
            }
        }
        // Default values return a result without notifying listeners.
        String defaultValue = RemoteConfig.getString(remoteConfig.defaultsCache, "dialercolor_enable_splash_ad");
        if (defaultValue != null) {
            if (RemoteConfig.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true;
            }
            if (RemoteConfig.FALSE_PATTERN.matcher(defaultValue).matches()) {
                return false;
            }
        }
        // This point is reached only when neither cache holds a value matching either pattern, so
        // the missing value is logged and the flag counts as off.
        RemoteConfig.logMissingValue("dialercolor_enable_splash_ad", "Boolean");
        return false;
    }
}
