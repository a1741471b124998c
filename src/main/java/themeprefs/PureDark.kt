package themeprefs

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The user picked a black background, so dark mode keeps its own darker primary colour. */
@Composable
fun prefersPureDark(): Boolean =
    com.google.gson.internal.bind.a_2.p(LocalContext.current).getBackgroundColor() == Color.BLACK
