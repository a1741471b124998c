/*
 * Works out once, at construction, whether data collection is on, and keeps the answer in a final
 * field. A flag saved in a private SharedPreferences file, whose name ends with persistenceKey,
 * takes precedence. If no such flag is saved, the app's manifest meta-data is read instead. If
 * neither holds the key, or the package lookup fails, the result stays true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.storage.ContextHelper;

/**
 * SharedPreferences-based data collection configuration.
 */
public final class DataCollectionPreference {
  public final boolean dataCollectionEnabled;

  public DataCollectionPreference(Context context, String persistenceKey) {
    // The context is replaced before the preferences are opened, so the file is resolved against
    // whatever context the helper returns.
    context = ContextHelper.storageContext(context);
    SharedPreferences prefs =
        context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey,
            Context.MODE_PRIVATE);

    // The default stays true whenever the saved entry, the package manager, the application info
    // or the meta-data key is missing.
    boolean enabled = true;
    // If the entry is present in the preferences, use the value from there.
    if (prefs.contains("firebase_data_collection_default_enabled")) {
      // The fallback true here is never used, because contains has already confirmed that the
      // entry exists.
      enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      // Otherwise, fall back on the application info meta-data.
      try {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo = packageManager
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
          if (applicationInfo != null && applicationInfo.metaData != null
              && applicationInfo.metaData
                  .containsKey("firebase_data_collection_default_enabled")) {
            // The meta-data key is read only after containsKey succeeds, so an absent key cannot
            // silently turn the result to false.
            enabled = applicationInfo.metaData
                .getBoolean("firebase_data_collection_default_enabled");
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Keep the default value.
      }
    }
    dataCollectionEnabled = enabled;
  }

}
