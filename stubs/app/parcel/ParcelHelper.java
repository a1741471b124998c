// Stand-in for GMS SafeParcelable's writer under the name R8 gave it.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeToParcel(Parcelable value, Parcel out, int flags) {
        value.writeToParcel(out, flags);
    }
}
