// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served; records nothing).
package com.google.firebase.crashlytics.internal;

import deferred.Result;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Result result) {
    }
}
