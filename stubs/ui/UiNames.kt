// Stand-in for Compose ui's Alignment and Modifier companions under the names the decompiled composable bodies use.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias UiModifier = Modifier

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val end: Alignment.Horizontal = Alignment.End

    @JvmField val START: Alignment = Alignment.TopStart
    @JvmField val CENTER: Alignment = Alignment.Center
}

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier

    @JvmField val INSTANCE: Modifier = Modifier
}
