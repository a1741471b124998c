// Stand-in for kotlinx.serialization.json.Json (configuration and schema cache) under the name R8 gave it.
package format;

import androidx.lifecycle.A_2;

public class JsonFormat {
    public final Settings settings = new Settings();
    public final A_2 schemaCache = new A_2();

    public static final class Settings {
        public boolean alternativeNames = true;
        public String indent = "    ";
    }
}
