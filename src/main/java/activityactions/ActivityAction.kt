package activityactions

import android.app.Activity

/** Kind 0: the screen closes (the SIM picker was dismissed without a choice). */
class ActivityAction(@JvmField val kind: Int, @JvmField val activity: Activity) : () -> Any? {
    override fun invoke(): Any {
        activity.finish()
        return Unit
    }
}
