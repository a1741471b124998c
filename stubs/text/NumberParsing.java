// Stand-in for kotlin.text.StringsKt (toIntOrNull) under the name R8 gave it.
package text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
