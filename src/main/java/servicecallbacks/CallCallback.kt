package servicecallbacks

import android.telecom.Call
import org.priroto.phone.services.CallService

/**
 * The in-call service's own watch on a call: once it stops ringing the flash goes off, and the
 * notification follows the new state.
 */
class CallCallback(@JvmField val service: CallService) : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
        if (state != Call.STATE_RINGING) {
            service.flashManager.turnOff()
        }
        if (state != Call.STATE_DISCONNECTED) {
            service.notifier.setActive(true)
        }
    }
}
