package callmanager

import android.telecom.Call
import app.util.CallUtils

/**
 * Keeps the primary call and the call screens current as a call changes.
 */
class CallTracker : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
        CallUtils.updateActiveCall()
    }

    override fun onDetailsChanged(call: Call, details: Call.Details) {
        CallUtils.updateActiveCall()
    }

    override fun onConferenceableCallsChanged(call: Call, conferenceableCalls: MutableList<Call>) {
        CallUtils.updateActiveCall()
    }
}
