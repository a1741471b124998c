// Stands in for the Mobile Ads SDK's initialize entry point under the name R8 gave it: no ad
// service is started.
package ads;

import android.content.Context;

public final class AdManager {
    private AdManager() {
    }

    public static void initialize(Context context) {
    }
}
