/*
 * Composes the blocked-numbers screen by building its callbacks and passing them, together with
 * the current state values, to BiometricUtils.BlockedNumbersContent. Each tap target is a
 * BlockedNumbersActions or BlockedNumbersCallbacks instance selected by kind, so the numbers used
 * here must match the branches in those classes. The emojiSelector state kept with remember is
 * shared by the content lambda and the two dispatchers tied to the scope.
 */
package app.blocking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.biometric.BiometricUtils
import app.callcontrol.ActionDispatcher
import app.collections.ItemList
import app.recents.RecentsContentLambda
import app.extensions.IconSet
import app.screen.ScreenAction
import org.priroto.commons.activities.ManageBlockedNumbersActivity

@Composable
fun BlockedNumbersScreen(
    activity: ManageBlockedNumbersActivity,
    showExport: Boolean,
    showAdvanced: Boolean,
    blockUnknownState: State<Boolean>,
    blockHiddenState: State<Boolean>,
    blockedNumbers: State<ItemList>
) {
    val emojiSelector = remember { mutableStateOf<Any?>(null) }
    val scope = IconSet.rememberContentHost()
    scope.Content(RecentsContentLambda(scope, emojiSelector, activity, 5))
    // Kind 0 finishes the activity. Kinds 1, 2 and 3 below are the import, the export and the l0
    // call that runs only on modern devices.
    val onExport = BlockedNumbersActions(0, activity)
    // This is keyed on scope, so the dispatcher is rebuilt only when the content host changes. The
    // action and callback objects around it are created again on every recomposition.
    val scopeDispatch = remember(scope) { ActionDispatcher(scope, 22, emojiSelector) }
    val onImport = BlockedNumbersActions(1, activity)
    val onExportAction = BlockedNumbersActions(2, activity)
    val onMaybeDefault = BlockedNumbersActions(3, activity)
    // Reading .value here subscribes this composable to these states, so any change recomposes the
    // screen with fresh values.
    val unknownBlocked = blockUnknownState.value
    val unknownCallbacks = BlockedNumbersCallbacks(activity, 3)
    val hiddenBlocked = blockHiddenState.value
    val hiddenCallbacks = BlockedNumbersCallbacks(activity, 4)
    val actionScope = blockedNumbers.value
    val actionDispatch = ScreenAction(activity, 6, blockedNumbers)
    val contentCallback = remember(scope) { ScreenAction(scope, 5, emojiSelector) }
    val numberCallback = BlockedNumbersCallbacks(activity, 2)
    BiometricUtils.BlockedNumbersContent(onExport, scopeDispatch, onImport, onExportAction, onMaybeDefault, showExport, showAdvanced, unknownBlocked, unknownCallbacks, hiddenBlocked, hiddenCallbacks, actionScope, actionDispatch, contentCallback, numberCallback)
}
