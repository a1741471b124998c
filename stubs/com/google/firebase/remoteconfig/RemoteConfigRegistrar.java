// Stand-in for Firebase RemoteConfigRegistrar's component lambda: the one Remote Config instance there is here.
package com.google.firebase.remoteconfig;

import component.ComponentKey;
import registry.ComponentContainer;

public final class RemoteConfigRegistrar {
    public static Object a(ComponentKey executorKey, ComponentContainer container) {
        return FirebaseRemoteConfig.getInstance();
    }
}
