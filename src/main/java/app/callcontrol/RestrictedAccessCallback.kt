package app.callcontrol

import app.biometric.BiometricUtils
import app.models.FileItem
import java.io.File
import org.priroto.commons.activities.ManageBlockedNumbersActivity

/** Once the restricted folder is granted, opens the export file and hands its stream on. */
class RestrictedAccessCallback(
    private val activity: ManageBlockedNumbersActivity,
    private val item: FileItem,
    private val truncate: Boolean,
    private val streamCallback: (Any?) -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            streamCallback(BiometricUtils.openOutputStream(activity, File(item.path)))
        }
    }
}
