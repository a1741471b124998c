/*
 * Lays out a call-blocking header in a column. First comes an animated switch, driven by the
 * selection-mode state, between a SelectionBar and the regular bar. Two labelled switches for
 * unknown and hidden numbers follow, and a last composable call ends the column. Colors, scroll
 * behavior, count and fraction arrive with each call. Callbacks, switch values and selection data
 * are captured at construction and forwarded into a new SelectionBar on every run. isAllowMode
 * picks allow or block wording for both labels.
 */
package app.blocked.ui

import C.m_2
import L7.b_2
import O.a2_2
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.blocked.components.LabeledSwitch
import app.blocked.components.isSelectionMode
import app.blocked.components.localizedString
import app.blocked.model.SelectableItem
import kotlin.jvm.internal.Lambda
import app.ui.actions.D_2
import org.priroto.phone.R

class TopBarLayout(
    val isAllowMode: Boolean,
    val firstChecked: Boolean,
    val onFirstCheckedChange: (Boolean) -> Unit,
    val secondChecked: Boolean,
    val onSecondCheckedChange: (Boolean) -> Unit,
    val selectionModeState: State<Boolean>,
    val items: b_2<SelectableItem>?,
    val selectedIds: MutableState<Set<Long>>,
    val exitSelection: () -> Unit,
    val primaryAction: Function1<Any?, Unit>,
    val secondaryAction: Function1<Any?, Unit>,
    val onNavigationClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onSortClick: () -> Unit,
    val onOverflowClick: () -> Unit,
) : Lambda<Unit>(8), Function8<Color, m_2, a2_2, Int, Float, Color, Composer, Int, Unit> {
    override fun invoke(
        backgroundColor: Color,
        navigationInteractionSource: m_2,
        scrollBehavior: a2_2,
        count: Int,
        fraction: Float,
        contentColor: Color,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Each check reads the original changed, so any argument whose bits are already set keeps
        // them and the composer is not asked. The others are compared with stored values; colors
        // are compared through their packed Long value.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(backgroundColor.value.toLong())) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(navigationInteractionSource)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(scrollBehavior)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(count)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.changed(fraction)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer.changed(contentColor.value.toLong())) 131072 else 65536)
        }
        // When dirty under mask 0x2db6db equals 599186 and the composer is skipping, the whole
        // column is left as it was.
        if ((dirty and 0x2db6db) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Column {
                // Read inside the column, so the value handed to the animation follows the
                // selection-mode state on each recomposition.
                val selectionMode = isSelectionMode(selectionModeState)
                // A Boolean tween with D_2.c as easing and the tween's default duration and delay.
                val animationSpec = tween<Boolean>(easing = D_2.c)
                // Switches between the selection bar and the regular top bar
                com.bumptech.glide.c_2.b(
                    selectionMode,
                    null,
                    animationSpec,
                    "toolbar-anim",
                    Y.d_2.c(
                        287594163,
                        SelectionBar(
                            items,
                            selectedIds,
                            exitSelection,
                            primaryAction,
                            secondaryAction,
                            backgroundColor,
                            navigationInteractionSource,
                            onNavigationClick,
                            scrollBehavior,
                            count,
                            fraction,
                            contentColor,
                            onSearchClick,
                            onSortClick,
                            onOverflowClick
                        ),
                        composer
                    ),
                    composer,
                    27648,
                    2
                )

                // Each wording sits in its own group key, so flipping isAllowMode swaps the group
                // instead of reusing the other branch's string slot.
                val firstLabel: String
                if (isAllowMode) {
                    composer.startReplaceableGroup(511610767)
                    firstLabel = localizedString(R.string.allow_calls_unknown_numbers, composer)
                } else {
                    composer.startReplaceableGroup(511612626)
                    firstLabel = localizedString(R.string.block_calls_unknown_numbers, composer)
                }
                // One end call closes the group opened in whichever branch ran, so each branch
                // must open exactly one group.
                composer.endReplaceableGroup()
                // The checked value and change callback come straight from the constructor, so
                // this switch shows a new state only once the layout is built again with an
                // updated firstChecked.
                LabeledSwitch(
                    T6.c_2.x(Modifier, composer),
                    firstLabel,
                    null,
                    firstChecked,
                    false,
                    onFirstCheckedChange,
                    null,
                    composer,
                    0,
                    84
                )

                val secondLabel: String
                if (isAllowMode) {
                    composer.startReplaceableGroup(511623531)
                    secondLabel = localizedString(R.string.allow_calls_hidden_numbers, composer)
                } else {
                    composer.startReplaceableGroup(511625262)
                    secondLabel = localizedString(R.string.block_calls_hidden_numbers, composer)
                }
                composer.endReplaceableGroup()
                // Mirrors the first switch, using the hidden-numbers label with its own checked
                // value and callback.
                LabeledSwitch(
                    T6.c_2.x(Modifier, composer),
                    secondLabel,
                    null,
                    secondChecked,
                    false,
                    onSecondCheckedChange,
                    null,
                    composer,
                    0,
                    84
                )

                e7.f_2.e(0.0f, 0, 6, 0L, composer, T6.c_2.x(Modifier, composer))
            } } as (Composer, Int) -> Unit)(composer, 1)
        }
    }
}
