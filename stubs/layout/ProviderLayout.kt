// Stand-in for a library composable the decompiled restart lambda re-enters (its body is lost): draws nothing.
package layout

import androidx.compose.runtime.Composer

object ProviderLayout {
    @JvmStatic
    fun Content(color: Long, composer: Composer, changed: Int) {
    }
}
