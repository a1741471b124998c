// Stand-in for Glide's DecodePath under the name R8 gave it.
package typeconfig;

import java.util.List;

public final class TypeConfigEntry {
    public TypeConfigEntry(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object listPool) {
    }
}
