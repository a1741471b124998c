package interfaces;

import java.util.ArrayList;

/**
 * Clears the speed dial entries with the given ids.
 */
public interface SpeedDialCallback {
    void clearSpeedDialEntries(ArrayList list);
}
