package app.helpers

import android.os.Build
import android.os.Looper

object DeviceInfo {
    /** Android 10 and later: the system pickers replace direct storage access. */
    @JvmStatic
    fun isModernDevice(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Runs [task] off the main thread; on a background thread it runs in place. */
    @JvmStatic
    fun runInBackground(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread { task() }.start()
        } else {
            task()
        }
    }
}
