/*
 * Abstract serializable result type; exceptionOrNull returns the exception field of a ReflectType
 * value and null for any other value, null included.
 */
package result;

import com.google.android.gms.internal.ads.b_2;

import java.io.Serializable;

import reflect.ReflectType;

public abstract class Result implements Serializable {

    abstract public Object getValue();

    public static final Throwable exceptionOrNull(final Object value) {
        if (value instanceof ReflectType) {
            ReflectType failure = (ReflectType) value;
            return failure.exception;
        }
        return null;
    }

    abstract public Result mapWith(b_2 callback);

}
