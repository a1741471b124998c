package app.dialogs

import android.app.AlertDialog
import android.os.Environment
import android.widget.ArrayAdapter
import app.blocking.BaseActivity
import java.io.File
import org.priroto.phone.R

/**
 * File picker: lists the folders and files of [path] (hidden ones only with [showHidden]); a
 * folder opens it, a file goes to [callback] as its path.
 */
class BreadcrumbListener(
    val activity: BaseActivity,
    path: String?,
    val showHidden: Boolean,
    val callback: (Any?) -> Unit,
    flags: Int,
) {
    var path: String = path ?: Environment.getExternalStorageDirectory().absolutePath
    var dialog: AlertDialog? = null

    init {
        showFolder()
    }

    fun showFolder() {
        val entries = (File(path).listFiles() ?: emptyArray())
            .filter { showHidden || !it.name.startsWith(".") }
            .sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
        val parent = File(path).parentFile
        val items = (if (parent != null) listOf(parent) else emptyList()) + entries
        val labels = items.mapIndexed { i, file -> if (parent != null && i == 0) ".." else if (file.isDirectory) file.name + "/" else file.name }
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(path)
            .setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, labels)) { _, which ->
                onItemClick(items[which])
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onItemClick(file: File) {
        if (file.isDirectory) {
            path = file.absolutePath
            showFolder()
        } else {
            dialog?.dismiss()
            callback(file.absolutePath)
        }
    }

    /** Shows a listing made elsewhere (OTG, media store); a folder opens it, a file goes to [callback]. */
    fun showItems(items: List<app.models.FileItem>) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(path)
            .setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, items.map { if (it.isDirectory) it.name + "/" else it.name })) { _, which ->
                onItemClick(File(items[which].path))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
