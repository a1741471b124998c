package callext

import android.os.Build
import android.telecom.Call

/** The call's state, from its details where the platform has it there. */
fun Call.getCallState(): Int =
    if (Build.VERSION.SDK_INT >= 31) details.state else @Suppress("DEPRECATION") state

fun Call.isConference(): Boolean = details.hasProperty(Call.Details.PROPERTY_CONFERENCE)
