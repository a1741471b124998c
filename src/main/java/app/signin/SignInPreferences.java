/*
 * Lazily created, process-wide reader for the SharedPreferences file named for Google sign-in. A
 * class-level lock guards creation of the single instance, and a per-instance lock wraps each
 * read.
 */
package app.signin;

import common.BaseCallback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
  public static final ReentrantLock instanceLock = new ReentrantLock();
  public static SignInPreferences instance;
  public final ReentrantLock lock = new ReentrantLock();
  public final SharedPreferences preferences;

  public SignInPreferences(Context context) {
    // Mode 0 is Context.MODE_PRIVATE.
    this.preferences =
        context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  public static SignInPreferences getInstance(Context context) {
    BaseCallback.checkNotNull(context);
    ReentrantLock classLock = instanceLock;
    classLock.lock();
    try {
      if (instance == null) {
        // Built from the application context so the singleton does not hold an Activity; any
        // context passed to later calls is ignored.
        instance = new SignInPreferences(context.getApplicationContext());
      }

      return instance;
    } finally {
      classLock.unlock();
    }
  }

  public final String getString(String key) {
    ReentrantLock prefsLock = this.lock;
    prefsLock.lock();
    try {
      // Returns null when the key is absent.
      return this.preferences.getString(key, null);
    } finally {
      prefsLock.unlock();
    }
  }
}
