package app.base;

import app.callback.AdLoadCallback;

/**
 * What a screen offers its pages: premium state, the loading dialog, background tasks, alerts and
 * the app settings page. BaseActivity implements it; BaseFragment forwards to its activity.
 */
public interface BasePageHost {
    boolean isPremium();

    void showLoading();

    void dismissLoading();

    void requestAd(String key, AdLoadCallback<?, ?> callback);

    void showAlert(String title);

    void openAppSettings();
}
