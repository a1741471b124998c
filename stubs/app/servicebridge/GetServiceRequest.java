// Stand-in for GMS GetServiceRequest under the name the copied broker proxy uses.
package app.servicebridge;

import android.os.Parcelable;

public abstract class GetServiceRequest implements Parcelable {
}
