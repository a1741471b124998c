package calls

import android.telecom.Call
import android.telecom.InCallService

/**
 * The calls Telecom has handed to the in-call service, the call shown as primary, the service
 * while it is bound, and the call screens listening for changes.
 */
object CallManager {
    @JvmField
    var call: Call? = null

    @JvmField
    val calls: MutableList<Call> = mutableListOf()

    @JvmField
    var primaryCall: Call? = null

    @JvmField
    var service: InCallService? = null

    @JvmField
    val listeners: MutableList<CallListener> = mutableListOf()
}
