/*
 * Returns milliseconds. Type 0 gives time since boot, which ignores wall-clock changes; any other
 * type gives epoch wall-clock time.
 */
package app.timing;

import android.os.SystemClock;

public final class SystemClockSource implements Clock {
    public final int clockType;


    public SystemClockSource(int clockType) {
        this.clockType = clockType;
    }


    @Override
    public long now() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
