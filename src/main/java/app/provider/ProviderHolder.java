/*
 * Holds one process-wide AppCache, created lazily on the first getCache call. Creation and reading
 * happen under the holder's lock, so concurrent first calls build only one cache. The application
 * context is preferred when present, and later calls return the same cache whatever context they
 * pass.
 */
package app.provider;

import android.content.Context;

import support.AppCache;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE;
    public AppCache cache;

    public static AppCache getCache(Context context) {
        ProviderHolder holder = INSTANCE;
        AppCache result;
        synchronized (holder) {
            if (holder.cache == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.cache = new AppCache(appContext);
            }
            result = holder.cache;
        }
        return result;
    }

    static {
        ProviderHolder holder = new ProviderHolder();
        holder.cache = null;
        INSTANCE = holder;
    }
}
