/*
 * Builds and shows the export-name dialog in its constructor. The dialog holds a vertical layout
 * with an optional folder label and a name field prefilled with a timestamp. The positive button
 * is wired after show, so an empty name only gives a toast and keeps the dialog open. Otherwise
 * the folder is saved as the last export path, callback gets File(folder, name + ".txt") and the
 * dialog closes.
 */
package app.dialogs

import android.app.AlertDialog
import android.os.Environment
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.IconSet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.priroto.commons.activities.ManageBlockedNumbersActivity
import org.priroto.phone.R

/**
 * Asks for the name of the .txt file the blocked numbers are exported to and hands the file to
 * [callback]; [hidePath] hides the folder where the system picker chooses it instead.
 */
class ExportFileDialog(
    val activity: ManageBlockedNumbersActivity,
    path: String,
    val hidePath: Boolean,
    val callback: (Any?) -> Unit,
) {
    /**
     * An empty path falls back to the external storage root.
     */
    val folder: String = path.ifEmpty { Environment.getExternalStorageDirectory().absolutePath }
    val nameField = EditText(activity)
    val dialog: AlertDialog

    init {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        if (!hidePath) {
            val folderView = TextView(activity)
            folderView.text = folder
            layout.addView(folderView)
        }
        // Locale.US keeps the digits in ASCII whatever the device locale is. Down to the second,
        // the timestamp gives each default name its own value.
        nameField.setText("blocked_numbers_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()))
        layout.addView(nameField)
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.export_blocked_numbers)
            .setView(layout)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .show()
        // A listener passed to setPositiveButton would always close the dialog. Setting it on the
        // button after show, when getButton no longer returns null, lets this listener decide
        // whether to dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Surrounding spaces are trimmed, so a name made only of spaces counts as empty.
            val name = nameField.text.toString().trim()
            if (name.isEmpty()) {
                IconSet.toast(activity, R.string.empty_name, 0)
            } else {
                IconSet.config(activity).prefs.edit().putString("last_blocked_numbers_export_path", folder).apply()
                // .txt is always appended, so a name typed as list.txt becomes list.txt.txt.
                callback(File(folder, "$name.txt"))
                dialog.dismiss()
            }
        }
    }
}
