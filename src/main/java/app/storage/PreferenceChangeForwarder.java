package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProducerScope;
import state.PrefWriter;

/**
 * Runs on every preference change, whatever the key, and pushes a fresh value from the provider
 * into the target channel; a full or closed channel drops it.
 */
public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope target;

    public final Function0 valueProvider;

    public PreferenceChangeForwarder(ProducerScope prefStore, Function0 actionCallback) {
        this.target = prefStore;
        this.valueProvider = actionCallback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Object invoke = valueProvider.invoke();
        PrefWriter.setValue(target, invoke);
    }
}
