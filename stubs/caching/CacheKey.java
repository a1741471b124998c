// Stand-in for kotlinx.serialization's DescriptorSchemaCache.Key under the name R8 gave it.
package caching;

public final class CacheKey {
    public CacheKey(int kind) {
    }
}
