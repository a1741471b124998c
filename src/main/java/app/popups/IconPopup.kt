package app.popups

import android.app.Dialog
import android.content.Context
import android.view.View
import app.base.AppDialog

/** The icon popup's views: the icon animates and leads to the popup's dialog. */
class IconPopupBinding(@JvmField val root: View, @JvmField val iconView: View)

/** Popup with an animated icon; MultiLambda kind 27 makes a click on the icon open the dialog. */
class IconPopup(context: Context, @JvmField val binding: IconPopupBinding) : Dialog(context)

/** Popup that keeps the dialog it confirms with (MultiLambda kind 28). */
class ConfirmPopup(context: Context) : Dialog(context) {
    @JvmField var dialog: AppDialog? = null
}

/** Popup that keeps the dialog it notifies with (MultiLambda default kind). */
class NoticePopup(context: Context) : Dialog(context) {
    @JvmField var dialog: AppDialog? = null
}
