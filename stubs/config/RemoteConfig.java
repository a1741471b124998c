// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under another name: hands on to the FirebaseRemoteConfig stand-in (local defaults).
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
