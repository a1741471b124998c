package app.sdcard

import app.biometric.BiometricUtils
import app.models.FileItem
import java.io.File
import org.priroto.commons.activities.ManageBlockedNumbersActivity

/** Once the SD card is granted, opens the export file and hands its stream on. */
class SdCardAccessCallback(
    private val streamCallback: (Any?) -> Unit,
    private val activity: ManageBlockedNumbersActivity,
    private val item: FileItem,
    private val target: File,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            streamCallback(BiometricUtils.openOutputStream(activity, target))
        }
    }
}
