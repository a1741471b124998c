package calls

import android.telecom.Call
import org.priroto.phone.activities.CallActivity

/**
 * Ties a call screen to the call list: new calls and a new primary call refresh it.
 */
class CallListener(@JvmField val activity: CallActivity) {
    fun onCallAdded(call: Call) {
        activity.updateState()
    }

    fun onPrimaryCallChanged(call: Call) {
        activity.updateState()
    }
}
