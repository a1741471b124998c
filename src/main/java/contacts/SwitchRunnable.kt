/*
 * A zero-argument function object whose body is chosen by id, with the three untyped fields cast
 * to whatever that body needs. invoke computes and returns a value for ids 0, 1 and 5 and hands
 * every other id to perform, which works only through side effects and then yields Unit. perform
 * covers a child placement pass, listener removal, writing key=value lines, state resets,
 * scrolling, contact data deletion, a background contact action and caller lookup. A cast throws
 * ClassCastException when the fields do not match the chosen id.
 */
package contacts

import app.blocking.BaseActivity
import actions.ContactAction
import adapters.ContactsAdapter
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.Call
import android.view.View
import android.widget.RadioGroup
import android.widget.ScrollView
import callbacks.NumberLookupCallback
import calls.CallerInfo
import databinding.DialogRadioGroupBinding
import dialogs.RadioGroupDialog
import E.K_2
import E.b_2
import E.h_2
import E.q_2
import extensions.toast
import F.Y_2
import helpers.BackgroundTasks
import helpers.CallerLookupHelper
import helpers.ContactsHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import models.Contact
import Q.m0_2
import Q.n1_2
import utils.QueryUtils
import w0.O_2
import w0.T_2
import java.io.OutputStream

/**
 * Lambda shared by several call sites; [id] selects which body runs.
 */
class SwitchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds id 5, reordering the arguments so first is the index state, second the K_2 and third
     * the offset state, the layout the id 5 branch of invoke reads.
     */
    constructor(state: K_2, indexState: m0_2, offsetState: m0_2) : this(indexState, state, offsetState, 5)

    /**
     * Runs the side-effect branches; an id with no branch of its own here falls to the final one,
     * which resolves caller information from a Call.
     */
    fun perform() {
        when (id) {
            2 -> {
                // Id 2 brackets the call t0().d() on second: children are prepared before it,
                // lookahead flags are set around it and children left unplaced are notified after
                // it, with U(w0.f_2.R) and U(w0.f_2.S) marking start and end.
                val delegate = first as w0.L
                val nodes = delegate.l0
                nodes.j = 0
                val children = nodes.a.t()
                val childCount = children.R
                if (childCount > 0) {
                    val content = children.P
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).l0.p!!
                        // The old W is kept in V and W is set to Int.MAX_VALUE as a marker, so any
                        // child whose W is still Int.MAX_VALUE after d() was not given a new value
                        // in this pass.
                        child.V = child.W
                        child.W = Int.MAX_VALUE
                        if (child.X == 2) {
                            child.X = 3
                        }
                    } while (++index < childCount)
                }
                delegate.U(w0.f_2.R)
                val lookahead = delegate.o().w0_3
                // When a lookahead exists, each child's lookahead V takes its V value for the
                // duration of d() and is set back to false afterwards; children without a
                // lookahead are skipped.
                if (lookahead != null) {
                    val placing = lookahead.V
                    val list = (third as O_2).a.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as androidx.compose.ui.node.a_2).k0.c.I0()
                        if (childLookahead != null) {
                            childLookahead.V = placing
                        }
                    }
                }
                (second as T_2).t0().d()
                // Checked again rather than reusing lookahead, so the reset follows whatever
                // o().w0_3 holds after d().
                if (delegate.o().w0_3 != null) {
                    val list = (third as O_2).a.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as androidx.compose.ui.node.a_2).k0.c.I0()
                        if (childLookahead != null) {
                            childLookahead.V = false
                        }
                    }
                }
                val updated = delegate.l0.a.t()
                val updatedCount = updated.R
                if (updatedCount > 0) {
                    val content = updated.P
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).l0.p!!
                        // Example: a child with W 4 before the pass has V 4 and W Int.MAX_VALUE;
                        // if d() leaves W alone, 4 differs from Int.MAX_VALUE and n0() runs, while
                        // a child whose V was already Int.MAX_VALUE gets no call.
                        val previous = child.V
                        val current = child.W
                        // Children that were not placed again in this pass get notified
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.n0()
                        }
                    } while (++index < updatedCount)
                }
                delegate.U(w0.f_2.S)
            }
            3 -> {
                // Id 3 removes both listeners from the view: second from its attach-state
                // listeners and third from the collection a of K2.a_2.u(view).
                val view: View = first as x0.a_2
                view.removeOnAttachStateChangeListener(second as androidx.appcompat.view.menu.g_2)
                val listener = third as x0.T0_2
                K2.a_2.u(view).a.remove(listener)
            }
            4 -> {
                val stream = first as OutputStream
                val writer = stream.bufferedWriter()
                val values = third as LinkedHashMap<*, *>
                // Each entry becomes one key=value line, with keys cast to String; use closes the
                // writer, and with it the stream, even if a write throws, and the exception then
                // propagates so the toast below is not shown.
                writer.use {
                    for (entry in values.entries) {
                        val line = (entry.key as String) + "=" + entry.value
                        it.write(line)
                        it.newLine()
                    }
                }
                (second as BaseActivity).toast(2131887311, 0)
            }
            // Id 6 clears the reference, sets the float state back to 0 and reports false to the
            // callback, in that order.
            6 -> {
                (first as Ref.ObjectRef<Any?>).element = null
                (second as m0_2).value = 0.0f
                (third as (Any?) -> Any?).invoke(false)
            }
            // Id 7 hands the state's current value to first before invoking third.
            7 -> {
                (first as (Any?) -> Any?).invoke((second as m0_2).value)
                (third as () -> Any?).invoke()
            }
            8 -> {
                val scrollView: View = first as ScrollView
                val selected = ((second as DialogRadioGroupBinding).radioGroup as RadioGroup)
                    .findViewById<View>((third as RadioGroupDialog).selectedId)
                // Scrolls so the selected button's bottom edge meets the scroll view's bottom; for
                // example a bottom of 900 in a view 400 tall gives scrollY 500.
                scrollView.scrollY = selected.bottom - scrollView.height
            }
            9 -> {
                val uri = ContactsContract.Data.CONTENT_URI
                val chunks = r7.r_2.c0(first as ArrayList<*>) as Iterable<*>
                val helper = third as ContactsHelper
                // Each chunk becomes one delete on the data table, with one placeholder per raw
                // contact id joined by commas and the ids passed as decimal strings in the same
                // order; second runs once after the loop.
                for (chunk in chunks) {
                    val ids = chunk as List<*>
                    val size = ids.size
                    val selection = "raw_contact_id IN (" + J7.i_2.Y1(QueryUtils.placeholders(size), ',') + ")"
                    val selectionArgs = ids.map { (it as Number).toInt().toString() }.toTypedArray()
                    helper.context.contentResolver.delete(uri, selection, selectionArgs)
                }
                (second as () -> Any?).invoke()
            }
            10 -> {
                val activity = (first as ContactsAdapter).activity
                val contact = second as Contact
                val result = Ref.BooleanRef()
                result.element = true
                // The flag starts true and is read as soon as execute returns, so the callback
                // gets whatever value it holds at that moment, which stays true unless it has been
                // changed by then.
                BackgroundTasks.execute(ContactAction(contact, activity, result, 0))
                val value = result.element
                (third as (Any?) -> Any?).invoke(value)
            }
            else -> {
                val emptyInfo = CallerInfo("")
                var handleText: String? = null
                // A NullPointerException while reading the handle is swallowed, leaving handleText
                // null so the callback gets the empty CallerInfo.
                try {
                    val call = first as Call?
                    if (call != null) {
                        val details = call.details
                        if (details != null) {
                            val handle = details.handle
                            if (handle != null) {
                                handleText = handle.toString()
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                }
                if (handleText == null) {
                    (second as (Any?) -> Any?).invoke(emptyInfo)
                } else {
                    val decoded = Uri.decode(handleText)!!
                    // Only decoded handles passing the "tel:" check reach the lookup, with the
                    // number taken by J7.i_2.T1 and the empty CallerInfo handed to
                    // NumberLookupCallback; other handles get no callback from this branch.
                    if (J7.i_2.R1(decoded, "tel:", false)) {
                        val number = J7.i_2.T1(decoded, "tel:", decoded)
                        val context = third as Context
                        CallerLookupHelper.fetchContacts(
                            CallerLookupHelper(context), false,
                            NumberLookupCallback(emptyInfo, number, context, second as (Any?) -> Any?), 7
                        )
                    }
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // Id 0 reads the current content from first and returns a new q_2 holding state,
                // that content, third and a Y_2 built from both.
                val content = (first as n1_2).value as h_2
                val state = second as K_2
                val keyIndexMap = Y_2(state.c.e.value as G7.d_2, content)
                return q_2(state, content, third as b_2, keyIndexMap)
            }
            1 -> {
                val node = first as G.m_2
                val rect = G.m_2.H0(node, second as u0.s_2, third as () -> Any?)
                val result: h0.d_2?
                if (rect != null) {
                    val requester = node.e0 as B.s_2
                    // The requester's l0 must not satisfy P0.k_2.a(l0, 0L), or check throws
                    // IllegalStateException with this message.
                    check(!P0.k_2.a(requester.l0, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val offset = requester.K0(requester.l0, rect)
                    // The rect is shifted by the negated components of offset; when H0 returns
                    // null, null is returned instead.
                    result = rect.g(s4.y_2.d(-h0.c_2.d(offset), -h0.c_2.e(offset)))
                } else {
                    result = null
                }
                return result
            }
            5 -> {
                val indexState = first as m0_2
                val index = (indexState.value as Number).toInt()
                val state = second as K_2
                // Returns true when the stored index is greater than g(), or equal to it with the
                // stored offset at least h(). For example stored 3 with g() 5 gives false; stored
                // 5, g() 5, offset 30 and h() 20 give true. Both states are then set to g() and
                // h(), so the next call compares against these values.
                val forward = !(if (index != state.g()) {
                    (indexState.value as Number).toInt() <= state.g()
                } else {
                    ((third as m0_2).value as Number).toInt() < state.h()
                })
                val offsetState = third as m0_2
                indexState.value = state.g()
                offsetState.value = state.h()
                return forward
            }
            else -> {
                // Every other id, including 2 through 4 and 6 through 10, runs perform and returns
                // Unit.
                perform()
                return Unit
            }
        }
    }
}
