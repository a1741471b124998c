// Stand-in for GMS IObjectWrapper under the name R8 gave it.
package app.remote;

import android.os.IInterface;

public interface ResultHandle extends IInterface {
}
