package clicks

import android.view.View
import picker.SimPickerDialog
import viewbindings.SimPickerBinding

/** Kind 24: a click on the SIM picker's "remember" row toggles its check box. */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        val check = ((target as SimPickerDialog).binding.value as SimPickerBinding).rememberCheck
        check.isChecked = !check.isChecked
    }
}
