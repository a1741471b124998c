package selection

import android.view.View
import calling.SimAccount
import picker.SimPickerDialog

/** Kind 5: a click on a SIM's radio button picks that SIM. */
class SelectionClickListener(@JvmField val picker: SimPickerDialog, @JvmField val kind: Int, @JvmField val sim: SimAccount) :
    View.OnClickListener {
    override fun onClick(view: View) {
        picker.pick(sim.handle)
    }
}
