// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under another name: nothing is fetched here, so a key reads "" as in the real client without defaults.
package config;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
