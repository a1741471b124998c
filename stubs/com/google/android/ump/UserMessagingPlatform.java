// Stand-in for the UMP consent SDK's UserMessagingPlatform (not served): no form is ever required, so none is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import consent.ConsentListener;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentListener listener) {
        listener.onAdConsentChanged(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentListener listener) {
        listener.onAdConsentChanged(null);
    }
}
