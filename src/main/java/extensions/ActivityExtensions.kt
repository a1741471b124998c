package extensions

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** Activity helpers of the commons screens: plain file streams and dialogs. */
object ActivityExtensions {
    /** A stream on [file], its folder made first; null when it cannot be opened. */
    @JvmStatic
    fun fileOutputStream(activity: Activity, file: File): OutputStream? = try {
        file.parentFile?.mkdirs()
        FileOutputStream(file)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun alertDialogBuilder(activity: Activity): AlertDialog.Builder = AlertDialog.Builder(activity)

    /** Shows [view] in a dialog made from [builder] and hands the dialog to [callback]. */
    @JvmStatic
    fun setupDialog(activity: Activity, view: View, builder: AlertDialog.Builder, titleId: Int = 0, callback: ((AlertDialog) -> Unit)? = null) {
        if (activity.isFinishing) return
        if (titleId != 0) builder.setTitle(titleId)
        val dialog = builder.setView(view).create()
        dialog.show()
        callback?.invoke(dialog)
    }
}

/** File helpers. */
object FileExtensions {
    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)
}
