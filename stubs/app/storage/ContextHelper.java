// Stand-in for Firebase's DirectBootUtils (directBootSafe) under the name R8 gave it.
package app.storage;

import android.content.Context;
import android.os.Build;

public final class ContextHelper {
    public static Context storageContext(Context context) {
        return Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()
                ? context.createDeviceProtectedStorageContext() : context;
    }
}
