package alerts;

import java.util.List;

/** Receives a downloaded or cached list of alert styles with its tag. */
public interface AlertCallback {
    void onResult(List list, String tag);
}
