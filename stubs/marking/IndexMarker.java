// Stand-in for kotlinx.serialization's ElementMarker under the name R8 gave it.
package marking;

import descriptors.Descriptor;
import kotlin.jvm.functions.Function2;

public final class IndexMarker {
    public IndexMarker(Descriptor descriptor, Function2<Descriptor, Integer, Boolean> readIfAbsent) {
    }
}
