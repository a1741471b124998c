package alerts;

import java.io.File;

/** Where downloaded alert style files are kept. */
public interface AlertRepository {
    File storageDir();
}
