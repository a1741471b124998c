/*
 * Feeds SharedPreferences changes into a flow producer: it optionally sends the current value
 * first, then registers a forwarding listener and suspends until the channel closes.
 */
package app.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

class SharedPrefsFlowCollector(
    private val collectInitial: Boolean,
    private val valueProvider: () -> Any?,
    private val preferences: SharedPreferences
) {
    suspend operator fun invoke(producer: ProducerScope<Any?>) {
        val listener = PreferenceChangeForwarder(producer, valueProvider)
        if (collectInitial) {
            val initialValue = valueProvider()
            producer.trySend(initialValue)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener stays registered until the producer is closed or cancelled, and is
        // unregistered then.
        producer.awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
