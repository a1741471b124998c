package app.consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentListener;

/**
 * The app's wrapper of the consent SDK: one per process. requestConsent updates the consent
 * information and shows the form when one is required; show shows it when available. Both end in
 * the listener.
 */
public final class ConsentForm {
    private static ConsentForm instance;

    public final ConsentInformation information;

    private ConsentForm(Context context) {
        this.information = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentForm getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentForm(context.getApplicationContext());
        }
        return instance;
    }

    public void requestConsent(Activity activity, ConsentListener listener) {
        information.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onAdConsentChanged),
                listener::onAdConsentChanged);
    }

    public void show(Activity activity, ConsentListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener::onAdConsentChanged);
    }
}
