// Stand-in for kotlin.Result.Failure under the name R8 gave it.
package reflect;

import java.io.Serializable;

public final class ReflectType implements Serializable {
    public final Throwable exception;

    public ReflectType(Throwable exception) {
        this.exception = exception;
    }
}
