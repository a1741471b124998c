// Stand-in for foundation's LazyItemScope.animateItem() static under the name R8 gave it.
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }
}
