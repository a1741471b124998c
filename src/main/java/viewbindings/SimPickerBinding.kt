package viewbindings

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding

/** Views of the SIM picker: the SIM radio buttons and the "remember for this number" row. */
class SimPickerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val radioGroup: RadioGroup,
    @JvmField val actionRow: View,
    @JvmField val rememberCheck: CheckBox,
) : ViewBinding {
    override fun getRoot(): View = root
}
