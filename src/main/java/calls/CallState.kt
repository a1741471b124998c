package calls

import android.telecom.Call

/**
 * What the call screen shows: no call, one call, or a primary call with a second one.
 */
sealed class CallState

object NoCallState : CallState()

data class SingleCallState(val call: Call) : CallState()

data class DualCallState(val primary: Call, val secondary: Call) : CallState()
