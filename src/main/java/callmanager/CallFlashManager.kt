package callmanager

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.flashlight.FlashModeListener

import com.rendanex.model.FlashContact

/**
 * The camera torch while a call rings, blinking in the flash type chosen on the flash screen.
 */
class CallFlashManager(@JvmField val context: Context) {
    private val flash = FlashModeListener(context, Handler(Looper.getMainLooper()))

    fun turnOn() {
        flash.changeMode(FlashContact.currentFlashType())
        flash.turnOn()
    }

    fun turnOff() = flash.turnOff()
}
