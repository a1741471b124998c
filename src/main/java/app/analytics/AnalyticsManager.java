/*
 * Filters analytics events and forwards them to the MeasurementClient's delegate, and keeps at
 * most one handler per topic, built only for the "fiam" and "clx" topics. logEvent runs three
 * EventRules checks in order and drops the event silently at the first one that fails, so callers
 * get no signal. registerListener builds a topic-specific handler around the same client, records
 * it in the shared listeners map and returns a ListenerHandle naming the topic. The constructor
 * requires a non-null client, and both methods read it without further checks.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.u0_2;

import common.BaseCallback;
import connector.EventRules;
import connector.MeasurementEventAdapter;
import registration.ListenerHandle;
import sdk.MeasurementClient;
import support.EmojiRegistry;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsManager implements AnalyticsSink {
    public static volatile AnalyticsManager instance;
    public final MeasurementClient appMeasurement;
    /**
     * Maps topic strings to the handler built for them; a ConcurrentHashMap lets threads look up
     * and store handlers without external locking.
     */
    public final ConcurrentHashMap listeners;

    public final void logEvent(String origin, String name, Bundle params) {
        // A null params becomes an empty Bundle, so the rule checks and the putLong below never
        // see null.
        if (params == null) {
            params = new Bundle();
        }

        if (EventRules.excludedOrigins.contains(origin)) {
            return;
        }

        if (!EventRules.isValidEvent(name, params)) {
            return;
        }

        if (!EventRules.isAllowedForOrigin(origin, name, params)) {
            return;
        }

        // Only the "clx" origin with event "_ae" gets "_r" set to 1, and this writes into the
        // caller's own Bundle when one was passed.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            params.putLong("_r", 1L);
        }

        // The delegate is cast to l0_2, so the client must hold one; the event is wrapped in a
        // u0_2 and handed to its f method.
        l0_2 measurementClient = (l0_2) this.appMeasurement.delegate;
        measurementClient.f(new u0_2(measurementClient, origin, name, params));
    }

    /**
     * Returns null for excluded topics, for a non-empty topic that already has a handler, and for
     * any topic other than "fiam" or "clx"; e.g. a second "clx" registration returns null and
     * keeps the first handler.
     */
    public final ListenerHandle registerListener(String topic, MessageListener listener) {
        BaseCallback.checkNotNull(listener);
        if (EventRules.excludedOrigins.contains(topic)) {
            return null;
        }

        // only one handler per topic
        if (topic.length() != 0 && this.listeners.containsKey(topic) && this.listeners.get(topic) != null) {
            return null;
        }

        MeasurementClient measurement = this.appMeasurement;
        Object listenerHandler;
        // For "fiam", the EmojiRegistry gets the listener and client, then a kind-0
        // MeasurementEventAdapter wrapping it is registered on the client before eventNames is
        // set.
        if ("fiam".equals(topic)) {
            EmojiRegistry fiamListenerHandler = new EmojiRegistry();
            fiamListenerHandler.listener = listener;
            fiamListenerHandler.appMeasurement = measurement;
            MeasurementEventAdapter eventAdapter = new MeasurementEventAdapter(0, fiamListenerHandler);
            fiamListenerHandler.eventAdapter = eventAdapter;
            measurement.registerEventListener(eventAdapter);
            fiamListenerHandler.eventNames = new HashSet<>();
            listenerHandler = fiamListenerHandler;
        } else if ("clx".equals(topic)) {
            listenerHandler = new com.google.android.gms.internal.measurement.c_2(measurement, listener);
        } else {
            listenerHandler = null;
        }

        if (listenerHandler != null) {
            // The handler is stored before the handle is built, so the returned handle's topic
            // already maps to an entry.
            this.listeners.put(topic, listenerHandler);
            return new ListenerHandle(this, topic, 16);
        }

        return null;
    }

    public AnalyticsManager(MeasurementClient appMeasurement) {
        BaseCallback.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap<>();
    }
}
