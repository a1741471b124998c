/*
 * Draws one blocked number as full-width text with a light-blue background while selected and a
 * transparent one otherwise. It builds a composable lambda and runs it with the caller's composer.
 */
package app.blocked.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.blocked.model.SelectableItem

/** A blocked number's row, tinted while selected; called from its restart lambda with the composer. */
fun SelectableItemRow(modifier: Modifier, item: SelectableItem, selected: Boolean, composer: Composer, changed: Int, defaults: Int) {
    // Padding comes after the background, so the tint also covers the padded area around the text.
    val body: @Composable () -> Unit = {
        BasicText(item.number, modifier.fillMaxWidth().background(if (selected) Color(0xFFBBDEFB) else Color.Transparent).padding(16.dp))
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
