/*
 * Helpers for the blocked-numbers tests: an in-memory content provider that answers the
 * blocked-numbers calls, a polling wait, and functions that find, read, click and type into
 * Compose semantics nodes inside ordinary views. All the semantics helpers start from nodes, which
 * locates the first Compose root in a view tree and flattens its unmerged semantics tree in
 * preorder. Tests pair them with waitUntil, because the screens load and save off the main thread
 * and only update after the main looper runs.
 */
package org.priroto.commons.activities

import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.BlockedNumberContract.BlockedNumbers
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The system blocked-numbers list as the platform provider keeps it, in memory. */
class FakeBlockedNumberProvider : ContentProvider() {
    /**
     * Insertion order is kept, so queries, and tests that compare rows.values as a list, see
     * numbers in the order they were added.
     */
    val rows = LinkedHashMap<Long, String>()
    /**
     * Ids count up from 1 per insert and are not reused after a delete.
     */
    private var nextId = 1L

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Without a projection, the three standard columns are returned. Every column except the
        // id carries the stored number, so the original and E164 values match.
        val columns = projection ?: arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumbers.COLUMN_E164_NUMBER)
        val cursor = MatrixCursor(columns)
        rows.forEach { (id, number) ->
            cursor.addRow(columns.map { if (it == BlockedNumbers.COLUMN_ID) id else number })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // values!! makes an insert without values throw. Otherwise the original-number column is
        // stored under the next id.
        val id = nextId++
        rows[id] = values!!.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
        return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, id)
    }

    /**
     * The selection is ignored. The row is chosen by the id at the end of the uri, and the count
     * is 1 only if such a row existed.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}

/** Lets the main looper, the compose frames and background work run until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    // Each round advances the main looper's clock by 50 ms, checks the condition, then sleeps 10
    // ms of real time so background threads can progress. After 5 s of real time it returns
    // without failing, so callers assert afterwards; with a condition of false it simply runs the
    // full 5 s.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}


private fun composeRoot(view: View): RootForTest? {
    // The search is depth-first and the first RootForTest found wins; a tree with none gives null.
    if (view is RootForTest) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
    }
    return null
}

/**
 * Preorder: a node comes before its children, and siblings keep their order.
 */
private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

/** The nodes of the composition in [view]'s tree, none without one. */
fun nodes(view: View): List<SemanticsNode> = composeRoot(view)?.let { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

/**
 * A node's texts are its text pieces, then its editable text if any, then its content
 * descriptions.
 */
private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

fun texts(view: View): List<String> = nodes(view).flatMap { texts(it) }

/** Each toggle's label (the texts it holds) and state, as "label [on]". */
fun toggles(view: View): List<String> = nodes(view).mapNotNull { node ->
    node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { state ->
        allNodes(node).flatMap { texts(it) }.joinToString(" ") + if (state == ToggleableState.On) " [on]" else " [off]"
    }
}

/** Clicks (or long-clicks) the node showing or describing [text], or the nearest such node holding it. */
fun click(view: View, text: String, index: Int = 0, long: Boolean = false) {
    val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
    // A match needs an exact text, or a content description equal to the text. index picks among
    // the matches in preorder and throws if there are too few.
    var node: SemanticsNode? = nodes(view).filter { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
    }[index]
    // The text often sits in a child of the clickable node, so the walk climbs through parents
    // until one carries the action. Reaching the root without finding it makes the call below
    // throw.
    while (node != null && node.config.getOrNull(action) == null) node = node.parent
    node!!.config[action].action!!.invoke()
}

/** Types into the text field showing or labelled with [label], or else the only one; without a label, the first. */
fun typeInto(view: View, text: String, label: String? = null) {
    val fields = nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    // A label found in no field's subtree falls back to single(), which throws unless there is
    // exactly one field.
    val field = if (label == null) fields.first() else fields.firstOrNull { label in allNodes(it).flatMap { node -> texts(node) } } ?: fields.single()
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

fun dialogView(dialog: Dialog): View = dialog.window!!.decorView
