// Stand-in for GMS IGmsCallbacks (a binder) under the name the copied broker proxy uses.
package app.servicebridge;

import android.os.IBinder;

public interface ServiceCallback extends IBinder {
}
