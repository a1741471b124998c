// Stand-in for Material3's DropdownMenuItem under the name the decompiled menu content uses: the label in a clickable row.
package app.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * leadingIcon, trailingIcon, changed and defaults are ignored, so only the label is drawn, unlike
 * Material3, which shows the icons.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun MenuEntry(leadingIcon: Any?, trailingIcon: Any?, modifier: Modifier?, label: (Any?, Any?, Any?) -> Unit, onClick: () -> Unit,
              composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Row((modifier ?: Modifier).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
            label(this, currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
