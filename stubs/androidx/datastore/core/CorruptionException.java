// Stand-in for androidx.datastore's CorruptionException (datastore is not in the build).
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
