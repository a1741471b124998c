// Stand-in for Accompanist's SystemUiController (navigation-bar colour, light bars) under the names the decompiled effect uses.
package systemui

import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

fun interface ColorTransform {
    fun transform(color: Long): Long
}

object ColorTransforms {
    /** Darkens a colour under light content, as Accompanist's BlackScrimmed does. */
    @JvmField val blackScrim = ColorTransform { c -> Color.Black.copy(alpha = 0.3f).compositeOver(Color(c.toULong())).value.toLong() }
}

interface SystemBarsController

class InsetsImpl(private val controller: WindowInsetsControllerCompat) {
    fun setLightBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

class InsetsHandle(@JvmField val impl: InsetsImpl)

class WindowBarsController(private val window: Window?) : SystemBarsController {
    val insetsController: InsetsHandle? = window?.let { InsetsHandle(InsetsImpl(WindowInsetsControllerCompat(it, it.decorView))) }

    fun setBarColor(color: Long, darkIcons: Boolean, contrastEnforced: Boolean, transform: ColorTransform) {
        val w = window ?: return
        insetsController?.impl?.setLightBars(darkIcons)
        // Accompanist scrims when dark icons are asked for but bars cannot turn light; here that
        // needs a null insetsController, which no non-null window gives.
        val shown = if (darkIcons && insetsController == null) transform.transform(color) else color
        w.navigationBarColor = Color(shown.toULong()).toArgb()
        if (android.os.Build.VERSION.SDK_INT >= 29) w.isNavigationBarContrastEnforced = contrastEnforced
    }
}
