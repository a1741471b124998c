// Stand-in for an R8-merged static holder (kotlin.ResultKt's throwOnFailure, and the round action button that
// views.ViewExtensions draws) under the name the decompiled app.contacts code uses.
package util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import views.ViewExtensions

object Helpers {
    @JvmStatic
    fun throwOnFailure(result: Any?) = T6.c_2.v(result)

    @JvmStatic
    fun indicator(modifier: Modifier, interactions: MutableInteractionSource, onClick: () -> Any?, color: Color, composer: Composer, changed: Int, defaults: Int) =
        ViewExtensions.actionButton(modifier, interactions, object : () -> Any? { override fun invoke(): Any? = onClick() }, color, composer, changed, defaults)
}
