/*
 * Finds a property's index in a descriptor by its JSON name. It first tries the descriptor's own
 * names, then an alternative-name map that is built once per descriptor and kept in the format's
 * schema cache. A result of -3 means the name was not found.
 */
package app.json;

import androidx.lifecycle.A_2;

import caching.CacheKey;

import descriptors.Descriptor;
import descriptors.KindMarker;

import format.JsonFormat;

import kotlin.jvm.internal.Intrinsics;

import lambdas.Producer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JsonNames provider
 */
public abstract class JsonNames {
    public static final CacheKey cache = new CacheKey(0);

    /**
     * Example: if the name is unknown to the descriptor and alternative names are off, the result
     * is -3. If they are on and the cached map maps the name to 1, the result is 1.
     */
    public static final int getJsonNameIndex(String name, Descriptor descriptor, JsonFormat json) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        // Called before the lookup. It returns nothing, so it can only stop the lookup by
        // throwing.
        checkNamesEnabled(descriptor, json);
        int index = descriptor.indexOf(name);
        // Any result other than -3 is a direct hit, so the cache is never touched.
        if (index != -3) {
            return index;
        } else if (!json.settings.alternativeNames) {
            return index;
        }
        CacheKey key = cache;
        // The producer is built up front but invoked only on a cache miss.
        Producer producer = new Producer(descriptor, 18, json);
        A_2 schemaCache = json.schemaCache;
        // Alternative names are computed once per descriptor and cached
        Map descriptorEntries = (Map) schemaCache.P.get(descriptor);
        Object names = descriptorEntries != null ? descriptorEntries.get(key) : null;
        if (names == null) {
            names = producer.invoke();
            Intrinsics.checkNotNullParameter(names, "value");
            Map entries = schemaCache.P;
            Object perDescriptor = entries.get(descriptor);
            if (perDescriptor == null) {
                // The inner map is created lazily, at most one per descriptor, and keyed by the
                // shared cache key.
                perDescriptor = new ConcurrentHashMap<>(2);
                entries.put(descriptor, perDescriptor);
            }
            ((Map) perDescriptor).put(key, names);
        }
        Integer found = (Integer) ((Map) names).get(name);
        // A name absent from the alternative map gives the same -3 as an unknown name.
        return found != null ? found : -3;
    }

    public static final void checkNamesEnabled(Descriptor descriptor, JsonFormat json) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        if (Intrinsics.areEqual(descriptor.kind(), KindMarker.INSTANCE)) {
            json.settings.getClass();
        }

    }
}
