package setup

import android.app.AlertDialog
import picker.SimPickerDialog

/** Kind 10: keeps the shown dialog on the SIM picker. */
class DialogSetupCallback(@JvmField val kind: Int, @JvmField val picker: SimPickerDialog) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        picker.dialog = dialog
    }
}
