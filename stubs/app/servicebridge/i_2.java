// Stand-in for GMS GmsClient (the members a service client overrides) under the name R8 gave it.
package app.servicebridge;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class i_2 {
    public i_2(Context context, Looper looper, int serviceId, f_2 settings, f4.d_2 callbacks, f4.i_2 listener) {
    }

    /** getMinApkVersion */
    public abstract int d();

    /** createServiceInterface */
    public abstract IInterface j(IBinder binder);

    /** getApiFeatures */
    public abstract d4.d_2[] l();

    /** getGetServiceRequestExtraArgs */
    public abstract Bundle m();

    /** getServiceDescriptor */
    public abstract String p();

    /** getStartServiceAction */
    public abstract String q();

    /** getUseDynamicLookup */
    public abstract boolean r();
}
