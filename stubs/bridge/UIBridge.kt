// Stand-in for Accompanist's SystemUiController (status-bar appearance, bar colours) under the names the decompiled effect uses.
package bridge

import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

interface BarColorController

class InsetsAppearance(private val controller: WindowInsetsControllerCompat) {
    fun setLightAppearance(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}

class InsetsRef(@JvmField val impl: InsetsAppearance)

class UIBridge(@JvmField val window: Window?) : BarColorController {
    @JvmField val cRef: InsetsRef? = window?.let { InsetsRef(InsetsAppearance(WindowInsetsControllerCompat(it, it.decorView))) }

    /** Colours both system bars; darkIcons asks for dark icons on them. */
    fun setBarsColor(color: Long, darkIcons: Boolean) {
        val w = window ?: return
        w.statusBarColor = Color(color.toULong()).toArgb()
        w.navigationBarColor = Color(color.toULong()).toArgb()
        cRef?.impl?.setLightAppearance(darkIcons)
    }
}
