/*
 * Inflates the SIM picker dialog layout and wraps its radio group, remember row and remember
 * checkbox in a SimPickerBinding.
 */
package inflaters

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import org.priroto.phone.R
import viewbindings.SimPickerBinding

/** Kind 4 inflates the SIM picker's binding. */
class BindingInflater(@JvmField val activity: Activity, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Inflated without a parent; a root that is not a LinearLayout fails at this cast.
        val root = activity.layoutInflater.inflate(R.layout.dialog_select_sim, null) as LinearLayout
        // Each !! makes a missing id fail here with a NullPointerException rather than at first
        // use.
        return SimPickerBinding(
            root,
            root.findViewById<RadioGroup>(R.id.select_sim_radio_group)!!,
            root.findViewById<LinearLayout>(R.id.select_sim_remember_holder)!!,
            root.findViewById<CheckBox>(R.id.select_sim_remember)!!,
        )
    }
}
