// Stand-in for the UMP consent SDK's ConsentInformation (not served): no consent form is required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import consent.ConsentListener;

public final class ConsentInformation {
    public static final int CONSENT_STATUS_NOT_REQUIRED = 1;

    public int getConsentStatus() {
        return CONSENT_STATUS_NOT_REQUIRED;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    /** The update succeeds at once: consent is not required. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, Runnable onSuccess, ConsentListener onFailure) {
        onSuccess.run();
    }
}
