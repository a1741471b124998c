/*
 * Computes the size limit that the char-array pool checks before it accepts a released buffer. The
 * limit comes from the system property kotlinx.serialization.json.pool.size, with 2097152 as the
 * default.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;
import reflect.ReflectType;

import result.ResultFailures;

import text.NumberParsing;

/**
 * Constants
 */
public abstract class JsonConstants {
    public static final int MAX_POOL_SIZE;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // A missing property makes this throw. The catch below turns that into a failure value
            // instead of failing class initialization.
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"kotlinx.ser\u2026lization.json.pool.size\")");
            // Holds null when the text does not parse as an int.
            parsed = NumberParsing.toIntOrNull(property);
        } catch (Throwable e) {
            parsed = ResultFailures.failure(e);
        }
        // Falls back to the default when the property is missing or not a number
        Integer size = (Integer) (parsed instanceof ReflectType ? null : parsed);
        MAX_POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
