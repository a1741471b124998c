// Stand-in for GMS BaseGmsClient (its pending calls and connection state) under the name the copied call uses.
package app.servicebridge;

import android.os.IInterface;
import java.util.ArrayList;

public abstract class StatusCallback {
    public final ArrayList pendingCalls = new ArrayList();

    public abstract void reportStatus(int state, IInterface service);
}
