// Stand-in for the app theme's composition locals (colours, dimensions, indication) under the names the decompiled code uses.
package theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import app.theme.Dimensions
import app.theme.ThemeColors

object ThemeColorsLocal {
    @JvmField val local = staticCompositionLocalOf<ThemeColors> { error("No theme colors provided") }
}

object DimensionsLocal {
    @JvmField val local = staticCompositionLocalOf<Dimensions> { error("No dimensions provided") }
}

object IndicationDefaults {
    /** An indication that draws nothing. */
    @JvmField val instance: Indication = object : IndicationNodeFactory {
        override fun create(interactionSource: InteractionSource): DelegatableNode = object : Modifier.Node() {}
        override fun equals(other: Any?): Boolean = other === this
        override fun hashCode(): Int = 0
    }
}

object ThemeLocals {
    @JvmField val DIMENSIONS = DimensionsLocal.local
}

class AppShapes(@JvmField val tooltipShape: androidx.compose.ui.graphics.Shape) {
    companion object {
        @JvmField val instance = AppShapes(androidx.compose.foundation.shape.RoundedCornerShape(4))
    }
}

class ShapeSet(@JvmField val rounded: androidx.compose.ui.graphics.Shape)

object Shapes {
    @JvmField val current = ShapeSet(androidx.compose.foundation.shape.RoundedCornerShape(50))
}
