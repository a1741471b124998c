package callmanager

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/**
 * The camera torch while a call rings.
 */
class CallFlashManager(@JvmField val context: Context) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    var isOn = false
        private set

    private fun torchCameraId(): String? = cameraManager.cameraIdList.firstOrNull {
        cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
    }

    fun turnOn() {
        val id = torchCameraId() ?: return
        cameraManager.setTorchMode(id, true)
        isOn = true
    }

    fun turnOff() {
        if (!isOn) return
        val id = torchCameraId() ?: return
        cameraManager.setTorchMode(id, false)
        isOn = false
    }
}
