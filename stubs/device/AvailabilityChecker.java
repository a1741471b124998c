// Stand-in for androidx.core UserManagerCompat (isUserUnlocked) under the name R8 gave it.
package device;

import android.content.Context;
import androidx.core.os.UserManagerCompat;

public final class AvailabilityChecker {
    public static boolean isAvailable(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
