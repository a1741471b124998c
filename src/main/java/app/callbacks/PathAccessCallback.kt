/*
 * Lists a restricted folder for the picker once a storage-access request is answered. invoke asks
 * StoragePaths for the tree URI of path and, when it gets one, turns each direct child of that
 * tree into a FileItem whose path is path plus the child's name. The list then goes to callback. A
 * refusal or an empty tree URI still calls callback, with an empty list.
 */
package app.callbacks

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.dialogs.BreadcrumbListener
import app.listing.ListingCallback
import app.models.FileItem
import app.storage.StoragePaths

/** Once access to a restricted folder is answered, lists it through the granted tree; a refusal lists nothing. */
class PathAccessCallback(
    @JvmField val listener: BreadcrumbListener,
    @JvmField val path: String,
    @JvmField val callback: ListingCallback,
    @JvmField val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        val items = ArrayList<FileItem>()
        val treeUri = if (granted) StoragePaths.getTreeUri(listener.activity, path) else ""
        if (treeUri.isNotEmpty()) {
            val folder = DocumentFile.fromTreeUri(listener.activity, Uri.parse(treeUri))
            for (file in folder?.listFiles() ?: emptyArray()) {
                // Entries that report no name are left out rather than listed without one.
                val name = file.name ?: continue
                if (!listener.showHidden && name.startsWith(".")) continue
                // Folders carry their direct child count and files carry 0.
                val children = if (file.isDirectory) file.listFiles().size else 0
                items.add(FileItem("$path/$name", name, file.isDirectory, children, file.length(), file.lastModified()))
            }
        }
        callback.onItemsLoaded(items)
    }
}
