// Stand-in for GMS ConnectionResult under the name R8 gave it.
package app.common;

import android.app.PendingIntent;

public final class ServiceStatus {
    public final int statusCode;
    public final PendingIntent resolution;

    public ServiceStatus(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
