package app.storage;

import android.content.SharedPreferences;

import functions.ActionCallback;
import state.PrefStore;
import state.PrefWriter;

/**
 * Runs on every preference change, whatever the key, and pushes a fresh value from the provider
 * into the target. The target must be a PrefWriter or the cast throws.
 */
public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefStore target;

    public final ActionCallback valueProvider;

    public PreferenceChangeForwarder(PrefStore prefStore, ActionCallback actionCallback) {
        this.target = prefStore;
        this.valueProvider = actionCallback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Object invoke = valueProvider.invoke();
        ((PrefWriter) target).setValue(invoke);
    }
}
