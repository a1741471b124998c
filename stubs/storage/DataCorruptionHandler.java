// Stand-in for androidx.datastore's CorruptionHandler under the name R8 gave it.
package storage;

import androidx.datastore.core.CorruptionException;

public interface DataCorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}
