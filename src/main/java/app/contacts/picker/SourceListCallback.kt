/*
 * Stores a loaded result in a ContactSourceDialogState, with position choosing the slot it fills.
 * Positions 0 and 1 take an ArrayList, copy each element into sources or extraSources, mark that
 * list loaded and call refresh. Any other position stores the value as the alert dialog.
 */
package app.contacts.picker

import app.core.k_2
import kotlin.jvm.internal.Lambda
import app.address.ContactSource
import sources.ContactSourceCopy
import java.util.ArrayList

class SourceListCallback(val field: ContactSourceDialogState, private val position: Int) :
    Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (position) {
            0 -> {
                // Positions other than 0 and 1 never reach onListLoaded, so its else branch
                // handles only position 1.
                onListLoaded(p1 as ArrayList<*>)
            }
            1 -> {
                onListLoaded(p1 as ArrayList<*>)
            }
            else -> {
                field.alertDialog = p1 as k_2
            }
        }
    }

    private fun onListLoaded(result: ArrayList<*>) {
        when (position) {
            0 -> {
                val output = field.sources
                result.forEach { output.add((it as ContactSource).copy()) }
                field.sourcesLoaded = true
                ContactSourceDialogState.refresh(field)
            }
            else -> {
                val output = field.extraSources
                result.forEach { output.add((it as ContactSourceCopy).copy()) }
                field.extraSourcesLoaded = true
                ContactSourceDialogState.refresh(field)
            }
        }
    }
}
