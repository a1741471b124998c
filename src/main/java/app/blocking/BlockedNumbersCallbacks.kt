/*
 * Turns a numeric kind into a one-argument callback for the blocked-numbers activity. Each kind
 * casts its argument to the type it expects, so a wrong argument type fails with a
 * ClassCastException. Several kinds chain into one another. Kind 10 opens a BreadcrumbListener
 * that feeds kind 5, which runs ActionDispatcher kind 21 with the chosen path. Kind 9 opens an
 * ExportFileDialog that feeds kind 8; kind 8 gets an OutputStream and passes it to kind 7, which
 * runs ActionDispatcher kind 20. The remaining kinds report an OperationResult, add or handle a
 * single number, or store the unknown and hidden blocking switches.
 */
package app.blocking

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.biometric.BiometricUtils
import app.callcontrol.ActionDispatcher
import app.callcontrol.RestrictedAccessCallback
import app.dialogs.BreadcrumbListener
import app.dialogs.ExportFileDialog
import app.extensions.IconSet
import app.helpers.DeviceInfo
import app.helpers.OperationResult
import app.models.BlockedNumber
import app.models.FileItem
import app.permissions.DocumentAccessCallback
import app.prefs.PreferenceWriter
import app.sdcard.SdCardAccessCallback
import app.storage.StorageHelper
import app.storage.StoragePaths
import java.io.File
import java.io.OutputStream
import org.priroto.commons.activities.ManageBlockedNumbersActivity
import org.priroto.phone.R

class BlockedNumbersCallbacks(
    private val activity: ManageBlockedNumbersActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 shows the success message only for SUCCESS; any other OperationResult
                // value shows the failure message.
                val result = o as OperationResult
                val messageId: Int
                if (result == OperationResult.SUCCESS) {
                    messageId = R.string.importing_exporting_successful
                } else {
                    messageId = R.string.importing_exporting_failed
                }
                IconSet.toast(activity, messageId, 0)
            }

            1 -> {
                // Kind 1 needs a non-null String. After the number is added, the
                // BlockingRepository held in the activity's z0 is refreshed.
                val number = o!! as String
                IconSet.addBlockedNumber(activity, number)
                val managerBlockedNumbersActivity = activity
                val i = ManageBlockedNumbersActivity.A0
                (managerBlockedNumbersActivity.z0.value as BlockingRepository).refresh()
                return
            }

            2 -> {
                val blockedNumber = o as BlockedNumber
                val str = blockedNumber.number
                IconSet.handleBlockedNumber(activity, str)
                return
            }

            3 -> {
                // Kinds 3 and 4 store the switch state under block_unknown_numbers or
                // block_hidden_numbers. Only turning a switch on, on a modern device, also calls
                // l0; turning it off just saves the preference.
                val enabled = (o!! as java.lang.Boolean).booleanValue()
                PreferenceWriter.putBoolean(ManageBlockedNumbersActivity.n0(activity).prefs, "block_unknown_numbers", enabled)
                if (enabled && DeviceInfo.isModernDevice()) {
                    activity.l0()
                }
                return
            }

            4 -> {
                val enabled = (o!! as java.lang.Boolean).booleanValue()
                PreferenceWriter.putBoolean(ManageBlockedNumbersActivity.n0(activity).prefs, "block_hidden_numbers", enabled)
                if (enabled && DeviceInfo.isModernDevice()) {
                    activity.l0()
                }
                return
            }

            5 -> {
                val path = o as String
                val i = ManageBlockedNumbersActivity.A0
                // Kind 5 takes the path chosen in the BreadcrumbListener and runs ActionDispatcher
                // kind 21 with it through DeviceInfo.runInBackground.
                DeviceInfo.runInBackground(ActionDispatcher(activity, 21, path))
                return
            }

            6 -> {
                val file = o as File
                // Kind 6 takes the File chosen in the modern-device export dialog. It asks the
                // system to create a plain-text document, suggesting that file's name as the
                // title. Request code 21 identifies the result, and if no app can handle the
                // intent, the no-app toast is shown.
                val intent = Intent("android.intent.action.CREATE_DOCUMENT")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TITLE", file.getName())
                intent.addCategory("android.intent.category.OPENABLE")
                try {
                    activity.startActivityForResult(intent, 21)
                } catch (e: ActivityNotFoundException) {
                    IconSet.toast(activity, R.string.no_app_found, 1)
                } catch (e2: Exception) {
                    IconSet.showError(activity, e2)
                }
                return
            }

            7 -> {
                // Kind 7 accepts a nullable stream, so a null stream is still handed on to
                // ActionDispatcher kind 20 rather than stopping here.
                val outputStream = o as OutputStream?
                val i = ManageBlockedNumbersActivity.A0
                DeviceInfo.runInBackground(ActionDispatcher(activity, 20, outputStream))
                return
            }

            8 -> {
                val file = o as File
                val absolutePath = file.absolutePath
                val name = file.name
                val isDirectory = StorageHelper.isDirectory(activity, file.absolutePath)
                val length = file.length()
                val lastModified = file.lastModified()
                // Kind 8 wraps the target File in a FileItem and picks the first storage route
                // that applies, in this order: document access, restricted access, SD card access,
                // media path, then a plain stream. The first three routes hand kind 7 to an access
                // callback, while the last two call kind 7 directly.
                val fileItem = FileItem(absolutePath, name, isDirectory, 0, length, lastModified)
                val streamCallback = BlockedNumbersCallbacks(activity, 7)
                val path = fileItem.path
                val targetFile = File(path)
                if (StorageHelper.needsDocumentAccess(activity, path)) {
                    activity.d0(path, DocumentAccessCallback(activity, fileItem, streamCallback, 25))
                } else if (StorageHelper.needsRestrictedAccess(activity, path)) {
                    activity.g0(path, RestrictedAccessCallback(activity, fileItem, true, streamCallback, 3))
                } else if (StoragePaths.needsSdCardAccess(activity, path)) {
                    activity.h0(path, SdCardAccessCallback(streamCallback, activity, fileItem, targetFile))
                } else if (StoragePaths.isMediaPath(activity, path)) {
                    var stream: OutputStream? = null
                    try {
                        // For a media path, the stream is opened through the content resolver on
                        // the file's first URI in "wt" mode, which truncates any existing content.
                        // Any exception leaves the stream null, so the plain file stream from
                        // BiometricUtils is used instead.
                        val uris = StorageHelper.getFileUris(activity, IconSet.arrayListOf(arrayOf(fileItem)))
                        stream = activity.applicationContext.contentResolver
                            .openOutputStream(uris.first() as Uri, "wt")
                    } catch (e: Exception) {
                        // falls back to a plain file stream below
                    }
                    streamCallback(stream ?: BiometricUtils.openOutputStream(activity, targetFile))
                } else {
                    streamCallback(BiometricUtils.openOutputStream(activity, targetFile))
                }
                return
            }

            9 -> {
                val enabled = (o!! as java.lang.Boolean).booleanValue()
                // Kind 9 is the callback given to e0 by BlockedNumbersActions kind 2. A false
                // argument stops here. A true argument opens an ExportFileDialog with the last
                // export path and its third argument set to false, and the chosen File goes to
                // kind 8.
                if (!enabled) {
                    return
                }
                val string = IconSet.config(activity).prefs.getString("last_blocked_numbers_export_path", "")!!
                val fileCallback = BlockedNumbersCallbacks(activity, 8)
                ExportFileDialog(activity, string, false, fileCallback)
                return
            }

            else -> {
                val enabled = (o!! as java.lang.Boolean).booleanValue()
                // Kind 10 and any kind above 9 also stop on false. On true, they open a
                // BreadcrumbListener whose chosen path goes to kind 5.
                if (!enabled) {
                    return
                }
                val i = ManageBlockedNumbersActivity.A0
                val pathCallback = BlockedNumbersCallbacks(activity, 5)
                BreadcrumbListener(activity, null, false, pathCallback, 510)
                return
            }
        }
    }
}
