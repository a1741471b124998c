// Stand-in for Firebase Crashlytics CrashlyticsRemoteConfigListener (not served).
package com.google.firebase.crashlytics.internal;

import state.RolloutsSnapshot;

public interface CrashlyticsRemoteConfigListener {
    void onRolloutsStateChanged(RolloutsSnapshot state);
}
