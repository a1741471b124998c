package app.manager;

import app.ads.AdProvider;

/** Holds the one ad provider of the process; BaseActivity creates it. */
public final class AdManager {
    public static AdProvider provider;

    private AdManager() {
    }
}
