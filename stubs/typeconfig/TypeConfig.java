// Stand-in for Glide's LoadPath under the name R8 gave it.
package typeconfig;

import java.util.List;

public final class TypeConfig {
    public TypeConfig(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
    }
}
