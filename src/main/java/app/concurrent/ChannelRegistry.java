/*
 * Declares a registry that maps ReflectType tags to sets of channel names, with removal by name,
 * counting, clearing and an emptiness check.
 */
package app.concurrent;

import app.servicebridge.ReflectType;

import java.util.Set;

public interface ChannelRegistry {
    void register(ReflectType tag, Set channelNames);

    Set getTags();

    void remove(String channelName);

    int count();

    void clear();

    boolean isEmpty();
}
