package calling

import android.telecom.PhoneAccountHandle

/** A SIM that can place calls, with the label the picker shows. */
data class SimAccount(val id: Int, val handle: PhoneAccountHandle, val label: String)
