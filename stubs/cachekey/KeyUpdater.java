// Stand-in for Glide's Option.CacheKeyUpdater under the name R8 gave it.
package cachekey;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateKey(byte[] keyBytes, Object value, MessageDigest digest);
}
