package picker

import android.app.Activity
import android.app.Dialog
import android.telecom.PhoneAccountHandle
import viewbindings.SimPickerBinding

/** Asks which SIM places a call; the choice can be remembered for the number. */
class SimPickerDialog {
    @JvmField var activity: Activity? = null
    @JvmField var phoneNumber: String = ""
    @JvmField var onPicked: ((Any?) -> Unit)? = null
    lateinit var binding: Lazy<Any>
    @JvmField var dialog: Dialog? = null

    /** Hands the SIM on, remembers it for the number when asked to, and closes. */
    fun pick(handle: PhoneAccountHandle) {
        val activity = activity ?: return
        if ((binding.value as SimPickerBinding).rememberCheck.isChecked) {
            activity.getSharedPreferences(activity.packageName + "_preferences", Activity.MODE_PRIVATE).edit()
                .putString("remember_sim_" + phoneNumber, handle.id).apply()
        }
        onPicked?.invoke(handle)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }
}
