package app.ui.topbar

import androidx.compose.ui.graphics.vector.ImageVector

/** Where a top-bar action goes: shown in the bar when there is room, or always in the overflow menu. */
enum class OverflowMode { IF_NECESSARY, ALWAYS_OVERFLOW }

/** One action of a top bar: its label, an optional icon, and where it is shown. */
class TopBarAction(
    val labelRes: Int,
    val icon: ImageVector? = null,
    val overflowMode: OverflowMode = OverflowMode.IF_NECESSARY,
    val onClick: () -> Unit = {},
)
