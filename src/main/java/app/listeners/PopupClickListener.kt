package app.listeners

import android.app.Dialog
import android.view.View

/** Click on a popup's view: closes the popup (kind 2 and others) and shows its dialog. */
class PopupClickListener(@JvmField val popup: Dialog, @JvmField val kind: Int, @JvmField val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        popup.dismiss()
        dialog.show()
    }
}
