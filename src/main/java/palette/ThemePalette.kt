package palette

import androidx.compose.ui.graphics.Color

/** Primary colours used when the system gives no dynamic colours: e_3 on pure dark, light otherwise. */
object ThemePalette {
    val e_3 = Color(0xFF42A5F5)

    val light = Color(0xFF1E88E5)
}
