// Stand-in for animation-core's easing curves (FastOutSlowInEasing) under the name R8 gave them.
package app.ui.actions

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object D_2 {
    @JvmField val c: Easing = FastOutSlowInEasing
}
