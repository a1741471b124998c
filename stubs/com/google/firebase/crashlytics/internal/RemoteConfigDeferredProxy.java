// Stand-in for Firebase Crashlytics' RemoteConfigDeferredProxy (not served; records nothing).
package com.google.firebase.crashlytics.internal;

import deferred.Result;

public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Result result) {
    }
}
