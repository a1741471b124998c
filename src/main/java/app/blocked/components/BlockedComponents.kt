/*
 * Gives the blocked-numbers screen's pieces as plain functions that take the caller's Composer, so
 * code holding a composer can draw them. Each drawing function wraps its layout in a composable
 * lambda and passes it to render, which runs it with that composer. isSelectionMode reads
 * selection state directly. localizedString resolves a string through the context that
 * LocalContext provides in the current composition.
 */
package app.blocked.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import appearance.Appearance
import org.priroto.phone.R

/* The blocked-numbers screen's pieces as the decompiled lambdas call them, with the composer. */

private fun render(composer: Composer, body: @Composable () -> Unit) {
    // The lambda is cast to its two-argument form and called with the given composer and 1 as its
    // changed value, so it draws inside the caller's composition.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * Reads the state's current value; a read during composition also subscribes that composition to
 * later changes.
 */
fun isSelectionMode(state: State<Boolean>): Boolean = state.value

/** The string [id] in the composition's context. */
fun localizedString(id: Int, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(id)

/** A row with [label] and a switch showing [checked]; a tap calls [onCheckedChange] unless [disabled]. */
fun LabeledSwitch(modifier: Modifier, label: String, description: String?, checked: Boolean, disabled: Boolean, onCheckedChange: (Boolean) -> Unit, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
    render(composer) {
        // The whole row is the toggle target, so a tap on the label also flips the switch. The
        // disabled flag turns toggling off here rather than in the callback.
        Row(modifier.toggleable(checked, enabled = !disabled, role = Role.Switch, onValueChange = onCheckedChange).padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText(label, Modifier.weight(1f), style = TextStyle(color = Color.Black))
            Spacer(Modifier.size(8.dp))
            // Light grey marks the disabled state whatever the checked value; otherwise green
            // means on and grey means off.
            Box(Modifier.size(40.dp, 20.dp).background(if (disabled) Color.LightGray else if (checked) Color(0xFF2E7D32) else Color.Gray))
        }
    }

/** The bar while numbers are selected: the count, delete, copy, select all, and leave. */
fun SelectionTopBar(modifier: Modifier?, selectedCount: Int, totalCount: Int, onExit: () -> Unit, onPrimary: () -> Unit, onSecondary: () -> Unit, onSelectAll: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    render(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicText(stringResource(R.string.back), Modifier.clickable(onClick = onExit).padding(8.dp))
            // Shows the count as selected over total, for example "3 / 12".
            BasicText("$selectedCount / $totalCount", Modifier.weight(1f).padding(8.dp))
            // onPrimary is wired to the delete label and onSecondary to copy.
            BasicText(stringResource(R.string.delete), Modifier.clickable(onClick = onPrimary).padding(8.dp))
            // Uses the platform's own copy string rather than an app string.
            BasicText(stringResource(android.R.string.copy), Modifier.clickable(onClick = onSecondary).padding(8.dp))
            BasicText(stringResource(R.string.select_all), Modifier.clickable(onClick = onSelectAll).padding(8.dp))
        }
    }

/** The screen's bar: back, the title, and add with import and export. */
fun DefaultTopBar(background: Color, interactions: MutableInteractionSource, onNavigationClick: () -> Unit, scrollBehavior: Appearance, count: Int, fraction: Float, contentColor: Color, onSearchClick: () -> Unit, onSortClick: () -> Unit, onOverflowClick: () -> Unit, composer: Composer, changed: Int) =
    render(composer) {
        // Only the bar's text takes contentColor; the background parameter fills the row behind
        // it.
        val style = TextStyle(color = contentColor)
        Row(Modifier.fillMaxWidth().background(background).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back label shares the caller's interaction source and has a null indication, so
            // pressing it shows no ripple.
            BasicText(stringResource(R.string.back), Modifier.clickable(interactions, null, onClick = onNavigationClick).padding(8.dp), style = style)
            BasicText(stringResource(R.string.manage_blocked_numbers), Modifier.weight(1f).padding(8.dp), style = style)
            // Search, sort and overflow are passed to ReorderTopBar in the same positions where
            // BiometricUtils passes add, import and export.
            app.blocked.ui.ReorderTopBar(contentColor, onSearchClick, onSortClick, onOverflowClick).content(this)
        }
    }
