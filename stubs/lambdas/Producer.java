// Stand-in for kotlinx.serialization's { buildDeserializationNamesMap(descriptor, json) } lambda: without the
// serialization annotations there are no alternative names.
package lambdas;

import descriptors.Descriptor;
import format.JsonFormat;
import java.util.Collections;

public final class Producer {
    public Producer(Descriptor descriptor, int kind, JsonFormat json) {
    }

    public Object invoke() {
        return Collections.emptyMap();
    }
}
