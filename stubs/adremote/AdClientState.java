// Stand-in for Google Mobile Ads' client state singleton (MobileAds internals) under the name R8 gave it; no remote client exists.
package adremote;

import java.util.ArrayList;

import adapi.ImageSource;
import adapi.RequestSettings;

public final class AdClientState {
    private static final AdClientState INSTANCE = new AdClientState();

    public final Object lock = new Object();
    public RequestSettings requestSettings = new RequestSettings(-1, -1, null, new ArrayList(), ImageSource.DEFAULT);
    public RemoteClient client;

    public static AdClientState getInstance() {
        return INSTANCE;
    }
}
