package app.callcontrol

import androidx.compose.runtime.MutableState
import app.blocking.BlockedNumbersCallbacks
import app.blocking.BlockingRepository
import app.extensions.IconSet
import app.helpers.OperationResult
import dialogs.DialogState
import java.io.File
import java.io.OutputStream
import org.priroto.commons.activities.ManageBlockedNumbersActivity

/**
 * Jobs of the blocked-numbers screen: kind 20 exports the list to a stream, kind 21 imports the
 * numbers of a text file, kind 22 opens the dialog for a new number.
 */
class ActionDispatcher(
    private val owner: Any?,
    private val kind: Int,
    private val arg: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            20 -> {
                val activity = owner as ManageBlockedNumbersActivity
                val stream = arg as OutputStream?
                val result = if (stream == null) {
                    OperationResult.FAILED
                } else {
                    try {
                        val numbers = IconSet.getBlockedNumbers(activity)
                        stream.bufferedWriter().use { writer -> numbers.forEach { writer.write(it.number); writer.newLine() } }
                        OperationResult.SUCCESS
                    } catch (e: Exception) {
                        OperationResult.FAILED
                    }
                }
                BlockedNumbersCallbacks(activity, 0)(result)
            }
            21 -> {
                val activity = owner as ManageBlockedNumbersActivity
                // Numbers are taken one per line or separated by commas; blank entries are skipped.
                val numbers = try {
                    File(arg as String).readLines().flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() }
                } catch (e: Exception) {
                    emptyList()
                }
                val added = numbers.count { IconSet.addBlockedNumber(activity, it) }
                val result = when {
                    numbers.isEmpty() || added == 0 -> OperationResult.FAILED
                    added < numbers.size -> OperationResult.PARTIAL
                    else -> OperationResult.SUCCESS
                }
                (activity.z0.value as BlockingRepository).refresh()
                BlockedNumbersCallbacks(activity, 0)(result)
            }
            else -> {
                (arg as MutableState<Any?>).value = null
                (owner as DialogState).show()
            }
        }
    }

    /** The merged class's interaction source, into which ConfigSuspend emits. */
    val eventSource: interaction.EventSource = androidx.compose.foundation.interaction.MutableInteractionSource()
}
