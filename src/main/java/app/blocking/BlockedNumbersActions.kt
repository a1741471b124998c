/*
 * Turns a numeric kind into a no-argument action for the blocked-numbers activity. Kind 0 closes
 * the activity, kind 1 starts an import, kind 2 starts an export, and any other kind calls l0, but
 * only on modern devices. Kinds 1 and 2 branch on DeviceInfo.isModernDevice(). On modern devices
 * they use the system document picker or an ExportFileDialog. Otherwise they call e0 with a
 * BlockedNumbersCallbacks of kind 10 or 9, which needs a true Boolean before it opens the next
 * step.
 */
package app.blocking

import android.content.ActivityNotFoundException
import android.content.Intent
import app.dialogs.ExportFileDialog
import app.extensions.IconSet
import app.helpers.DeviceInfo
import org.priroto.commons.activities.ManageBlockedNumbersActivity
import org.priroto.phone.R

class BlockedNumbersActions(
    private val kind: Int,
    private val receiver: ManageBlockedNumbersActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                receiver.finish()
                return
            }
            1 -> {
                val i = ManageBlockedNumbersActivity.A0
                if (DeviceInfo.isModernDevice()) {
                    // GET_CONTENT with the OPENABLE category and the text/plain type lets the user
                    // pick a readable plain-text file. Request code 11 identifies this result when
                    // it comes back to the activity.
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    intent.setType("text/plain")
                    try {
                        receiver.startActivityForResult(intent, 11)
                    } catch (e: ActivityNotFoundException) {
                        // This catch runs when no installed app can handle the picker intent. Any
                        // other exception is shown through IconSet.showError instead.
                        IconSet.toast(receiver, R.string.no_app_found, 1)
                    } catch (e2: Exception) {
                        IconSet.showError(receiver, e2)
                    }
                } else {
                    receiver.e0(1, BlockedNumbersCallbacks(receiver, 10))
                }
                return
            }
            2 -> {
                val i2 = ManageBlockedNumbersActivity.A0
                if (DeviceInfo.isModernDevice()) {
                    // The export dialog starts from the last stored export path, or from the given
                    // default when no path is saved.
                    val string = IconSet.config(receiver).prefs.getString("last_blocked_numbers_export_path", "")!!
                    val f = BlockedNumbersCallbacks(receiver, 6)
                    ExportFileDialog(receiver, string, true, f)
                } else {
                    receiver.e0(2, BlockedNumbersCallbacks(receiver, 9))
                }
                return
            }
            else -> {
                val i3 = ManageBlockedNumbersActivity.A0
                if (DeviceInfo.isModernDevice()) {
                    receiver.l0()
                }
                return
            }
        }
    }
}
