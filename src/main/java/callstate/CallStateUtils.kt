package callstate

import android.telecom.Call
import callext.getCallState

object CallStateUtils {
    /** A call that is ringing, waiting to be answered. */
    @JvmStatic
    fun isIncoming(call: Call): Boolean = call.getCallState() == Call.STATE_RINGING
}
