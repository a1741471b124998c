/*
 * Runs one of many small actions on a single captured object, chosen by an integer kind, and
 * returns that action's result or Unit. Each branch casts the target to its own expected type and
 * works only with that object plus shared helpers such as IconSet, StoragePaths and
 * ComposableHelpers. The largest branch, kind 21, builds a folder listing for a BreadcrumbListener
 * and passes it to a ListingCallback. It hands restricted paths to the activity, walks an OTG
 * document tree, or lists plain files and adds modification times from MediaStore. Kind 5 is the
 * only branch that touches shared state: it registers a file path in a set guarded by a lock.
 */
package app.actions

import E0.h_2
import E0.w_2
import a2.s0_2
import android.net.Uri
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.datastore.preferences.protobuf.n0_2
import androidx.lifecycle.W_2
import androidx.lifecycle.k0_2
import app.blocking.BaseActivity
import app.callbacks.PathAccessCallback
import app.extensions.IconSet
import app.helpers.ComposableHelpers
import app.dialogs.BreadcrumbListener
import app.listing.ListingCallback
import app.dialogs.BreadcrumbListener as PickerDialog
import app.models.FileItem as PathTag
import app.permissions.PermissionCallback
import app.permissions.PermissionTask
import app.storage.StoragePaths
import com.rendanex.ui.poster.CallPosterListActivity
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import java.io.File
import java.net.URLDecoder
import kotlin.jvm.internal.Lambda
import org.priroto.commons.R
import org.priroto.commons.activities.ManageBlockedNumbersActivity
import app.view2.o0_2
import z1.I_2

/**
 * The kind picks the branch and the target must have the type that branch casts to, or invoke
 * throws ClassCastException. Any kind outside 0 to 28 falls to the else branch, which treats the
 * target as a PermissionTask.
 */
class ActionLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { val textLayout = target as w_2; h_2(textLayout.d) }
            1 -> { (target as J0.q_2).a.context.getSystemService("input_method") as InputMethodManager }
            2 -> { BaseInputConnection((target as J0.D_2).a, false) }
            // Returns brushSpan.a.c only when the value's a field is not h0.f_2.c and h0.f_2.e
            // rejects it; otherwise it returns null.
            3 -> { val brushSpan = target as N0.b_2; if ((brushSpan.c.value as h0.f_2).a != h0.f_2.c && !h0.f_2.e((brushSpan.c.value as h0.f_2).a)) { brushSpan.a.c } else { null } }
            // Returns a Boolean that is true only when both the popup's h result and its
            // popupContentSize are non-null.
            4 -> { val popup = target as R0.t_2; R0.t_2.h(popup) != null && popup.popupContentSize != null }
            // The check and the add run inside one synchronized block on I_2.k, so two threads
            // cannot both register the same absolute path. A second registration of that path
            // throws; otherwise the path is recorded in the shared set I_2.j and the file is
            // returned.
            5 -> { val file = (target as I_2).a.invoke() as File; val absolutePath = file.absolutePath; synchronized(I_2.k) { val activeFiles = I_2.j; if (activeFiles.contains(absolutePath)) { throw IllegalStateException("There are multiple DataStores active for the same file: ${file}. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).") }; activeFiles.add(absolutePath) }; file }
            6 -> { W_2.e(target as k0_2) }
            7 -> { (target as androidx.appcompat.view.menu.e_2).d() }
            // When Q is set and S is true, the name becomes an absolute path under the no-backup
            // files directory; otherwise Q is passed unchanged, possibly null. The write-ahead
            // logging flag from V is applied after construction.
            8 -> { val factory = target as g2.f_2; val helper = if (factory.Q != null && factory.S) { g2.e_2(factory.P, File(factory.P.getNoBackupFilesDir(), factory.Q).getAbsolutePath(), n0_2(6, null), factory.R, factory.T) } else { g2.e_2(factory.P, factory.Q, n0_2(6, null), factory.R, factory.T) }; helper.setWriteAheadLoggingEnabled(factory.V); helper }
            // Allocates an all-null array of the same length as the target array; a 3-element
            // input gives 3 nulls.
            9 -> { arrayOfNulls<z2.c_2>((target as Array<R7.f_2>).size) }
            10 -> { R5.q_2(target as z1.h_2) }
            11 -> { (target as CallPosterListActivity).loadContacts(); Unit }
            12 -> { s0_2(target as RecyclerViewFastScroller, 2) }
            13 -> { o0_2(target as Array<Any?>) }
            14 -> { (target as Iterable<*>).iterator() }
            15 -> { target }
            16 -> { val descriptor = target as Y7.f_2; ComposableHelpers.computeFor(descriptor, descriptor.j) }
            17 -> { 
                val intent = android.content.Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                val context = target as BaseActivity
                try {
                    context.startActivityForResult(intent, 1001)
                } catch (_: Exception) {
                    intent.type = "*/*"
                    try {
                        context.startActivityForResult(intent, 1001)
                    } catch (_: android.content.ActivityNotFoundException) {
                        IconSet.toast(context, R.string.no_app_found, 1)
                    } catch (_: Exception) {
                        IconSet.toast(context, R.string.unknown_error_occurred, 0)
                    }
                }
                return Unit
            }
            18 -> { 
                val activity = target as ManageBlockedNumbersActivity
                // Returns the config object itself rather than Unit.
                IconSet.config(activity)
            }
            19 -> {
                (target as n0.b_2).a(0)
                return Unit
            }
            20 -> {
                val dialog = target as r8.a_2
                dialog.b(false)
                return Unit
            }
            21 -> {
                val listener = target as BreadcrumbListener
                val path = listener.path
                val callback = ListingCallback(listener, 4)
                val context = listener.activity
                
                // No listing is built on this path; the path and the callback go to the activity's
                // g0, wrapped in a PathAccessCallback.
                if (StoragePaths.isRestrictedPath(context, path)) {
                    context.g0(path, PathAccessCallback(listener, path, callback, 24))
                } else if (StoragePaths.isOtgPath(context, path)) {
                    val showHidden = listener.showHidden
                    val listItems = ArrayList<PathTag>()
                    val otgUriString = IconSet.config(context).getOtgTreeUri()
                    // If the stored tree URI cannot be opened, the error is shown and the stored
                    // OTG real path, tree URI and partition are cleared. rootFile becomes null, so
                    // an empty list is delivered.
                    val rootFile = try {
                        D1.a_2.c(context.applicationContext, Uri.parse(otgUriString))
                    } catch (e: Exception) {
                        IconSet.showError(context, e)
                        IconSet.config(context).prefs.edit().putString("otg_real_path_2", "").apply()
                        IconSet.config(context).setOtgTreeUri("")
                        IconSet.config(context).setOtgPartition("")
                        null
                    }

                    if (rootFile != null) {
                        var docFile: D1.a_2 = rootFile
                        // Trailing empty segments are dropped. For example, "otg:/DCIM/Camera"
                        // gives ["otg:", "DCIM", "Camera"] and the walk descends DCIM, then
                        // Camera. When the path equals the OTG root the loop stops at once and the
                        // root is listed. A missing segment leaves docFile at the last level
                        // found.
                        val parts = path.split("/").dropLastWhile { it.isEmpty() }
                        for (part in parts) {
                            if (path == IconSet.getOtgPath(context)) {
                                break
                            }
                            if (part != "otg:" && part != "") {
                                val foundFile = docFile.b(part)
                                if (foundFile != null) docFile = foundFile
                            }
                        }

                        // Keeps only the children for which a() returns true.
                        val files = docFile.e().filter { it.a() }
                        // This prefix is cut from each child's document URI and the rest is
                        // URL-decoded. A remainder of "DCIM%2FIMG.jpg" becomes otgPath +
                        // "/DCIM/IMG.jpg".
                        val baseUri = IconSet.config(context).getOtgTreeUri() + "/document/" + IconSet.config(context).getOtgPartition() + "%3A"
                        
                        for (file in files) {
                            val documentFile = file as D1.b_2
                            val name = F8.c_2.v0(documentFile.b, documentFile.c, "_display_name")
                            // Entries with no display name are skipped. When showHidden is false,
                            // names starting with a dot are skipped too.
                            if (name == null || (!showHidden && name.startsWith(".", false))) {
                                continue
                            }

                            val isDirectory = file.d()
                            val curPath = documentFile.c.toString()
                            val curLocation = curPath.substring(baseUri.length)
                            val fullPath = IconSet.getOtgPath(context) + "/" + URLDecoder.decode(curLocation, "UTF-8")
                            // Directories get size 0 and a child count equal to the number of
                            // their documents, with no hidden filter. Files get a child count of
                            // 0.
                            val size = if (isDirectory) 0L else F8.c_2.u0(documentFile.b, documentFile.c, "_size")
                            val children = if (isDirectory) file.e().size else 0
                            val modified = F8.c_2.u0(documentFile.b, documentFile.c, "last_modified")
                            val pathTag = PathTag(fullPath, name, isDirectory, children, size, modified)
                            listItems.add(pathTag)
                        }
                        callback.onItemsLoaded(listItems)
                    } else {
                        callback.onItemsLoaded(listItems)
                    }
                } else {
                    // Modification times from MediaStore for the direct children of the path
                    val displayNamesMap = HashMap<String, Long>()
                    val projection = arrayOf(
                        android.provider.MediaStore.Files.FileColumns.DISPLAY_NAME,
                        android.provider.MediaStore.Files.FileColumns.DATE_MODIFIED
                    )
                    val uri = android.provider.MediaStore.Files.getContentUri("external")
                    // The LIKE pattern "path/%" matches everything under the path, and NOT LIKE
                    // "path/%/%" removes deeper levels. For /sdcard/DCIM, a.jpg is kept but
                    // Camera/b.jpg is excluded.
                    val selection = "${android.provider.MediaStore.Files.FileColumns.DATA} LIKE ? AND ${android.provider.MediaStore.Files.FileColumns.DATA} NOT LIKE ? AND ${android.provider.MediaStore.Files.FileColumns.MIME_TYPE} IS NOT NULL"
                    val selectionArgs = arrayOf("$path/%", "$path/%/%")

                    try {
                        // A failed query is ignored, which leaves the map empty so every entry
                        // gets a modification time of 0.
                        context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                do {
                                    // A bad row is skipped on its own without ending the cursor
                                    // loop.
                                    try {
                                        val dateModifiedSec = ComposableHelpers.getLongValue(cursor, android.provider.MediaStore.Files.FileColumns.DATE_MODIFIED)
                                        // DATE_MODIFIED is in seconds; 1700000000 becomes
                                        // 1700000000000 ms. Rows whose value is 0 are not stored.
                                        val modified = dateModifiedSec * 1000
                                        if (modified != 0L) {
                                            val displayName = ComposableHelpers.getStringValue(cursor, android.provider.MediaStore.Files.FileColumns.DISPLAY_NAME)
                                            val fullPath = "$path/$displayName"
                                            displayNamesMap[fullPath] = modified
                                        }
                                    } catch (e: Exception) {
                                    }
                                } while (cursor.moveToNext())
                            }
                        }
                    } catch (e: Exception) {
                    }

                    val listItems = ArrayList<PathTag>()
                    // A null result from listFiles, such as for a missing or unreadable folder,
                    // counts as empty and delivers an empty list at once.
                    val files = File(path).listFiles()?.filterNotNull()?.toTypedArray() ?: emptyArray()
                    if (files.isEmpty()) {
                        callback.onItemsLoaded(listItems)
                        return Unit
                    }

                    for (curFile in files) {
                        if (!listener.showHidden && curFile.name.startsWith('.')) {
                            continue
                        }
                        val curPath = curFile.absolutePath
                        val curTitle = ComposableHelpers.getFilenameFromPath(curPath)
                        val size = curFile.length()
                        // The key matches only when the absolute path equals "path/displayName"
                        // exactly. Removing it means each MediaStore time is used once, and a hit
                        // also marks the entry as not a directory without calling isDirectory.
                        val modified = displayNamesMap.remove(curPath)
                        val isDirectory = if (modified != null) false else curFile.isDirectory
                        val mediaStoreModified = modified ?: 0L
                        // The showHidden flag decides whether hidden children are counted.
                        // Restricted folders are counted through their tree URI, and Uri.EMPTY
                        // gives 0. Other folders count their direct listFiles result, and null
                        // gives 0.
                        val children = if (isDirectory) {
                            val isBaseChildrenCountNeeded = listener.showHidden
                            val curTargetPath = curFile.path
                            if (StoragePaths.isRestrictedPath(context, curTargetPath)) {
                                val uri = Uri.parse(StoragePaths.getTreeUri(context, curTargetPath))
                                if (uri == Uri.EMPTY) 0 else {
                                    val normalizedDocumentId = StoragePaths.getDocumentId(context, curTargetPath)
                                    val document = StoragePaths.getBasePath(context, curTargetPath)
                                    StoragePaths.getChildCount(context, document, uri, normalizedDocumentId, isBaseChildrenCountNeeded)
                                }
                            } else {
                                curFile.listFiles()?.filter { isBaseChildrenCountNeeded || !it.name.startsWith('.') }?.size ?: 0
                            }
                        } else {
                            0
                        }
                        val pathTag = PathTag(curPath, curTitle, isDirectory, children, size, mediaStoreModified)
                        listItems.add(pathTag)
                    }
                    callback.onItemsLoaded(listItems)
                }
                return Unit
            }
            // Delegates to the picker's showFolder and returns Unit.
            22 -> { (target as PickerDialog).showFolder(); Unit }
            // Moves the cursor to the end of the current text.
            23 -> { val editText = target as AppCompatEditText; editText.setSelection(editText.text.toString().length) }
            24 -> { (target as H7.g_2).get() }
            // Stores the left edge of the first breadcrumb item, or 0 when the layout has no
            // children.
            25 -> { val bc = target as org.priroto.commons.views.Breadcrumbs; bc.firstItemLeft = if (bc.itemsLayout.childCount > 0) bc.itemsLayout.getChildAt(0).left else 0; Unit }
            26 -> { 
                val picker = target as org.priroto.commons.views.LineColorPicker
                // viewWidth is filled from the measured width only while it is still 0.
                if (picker.viewWidth == 0) picker.viewWidth = picker.width
                // The colorsInitialized flag makes the swatches build once. Each colour inflates
                // one color_item view with that background, and the previous selection is then
                // restored without a notification flag.
                if (!picker.colorsInitialized) {
                    picker.colorsInitialized = true
                    picker.removeAllViews()
                    val inflater = android.view.LayoutInflater.from(picker.context)
                    for (color in picker.colors) {
                        val colorView = inflater.inflate(R.layout.color_item, picker, false)
                        colorView.setBackgroundColor(color.toInt())
                        picker.addView(colorView)
                    }
                    picker.selectColorAt(picker.lastColorIndex, false)
                }
                Unit
            }
            // The non-null assertion throws if the view with that id is absent. The runnable is
            // posted to the view's queue, so it runs after the current message instead of inline.
            27 -> { val view = (target as q.t_2).c().a.findViewById<ImageView>(2131297430)!!; view.post(g1.m_2(view, R.drawable.ic_search_vector, 3)); Unit }
            // Shows the recycle_bin_cleared message using the settings activity as context.
            28 -> { IconSet.toast(target as org.priroto.phone.activities.SettingsActivity, org.priroto.phone.R.string.recycle_bin_cleared, 0); Unit }
            else -> { val task = target as PermissionTask; task.activity.handlePermission(6, PermissionCallback(task, 0)); Unit }
        }
    }
}
