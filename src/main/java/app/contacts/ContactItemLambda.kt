/*
 * Either re-runs one of seven composable calls with its stored arguments or binds one contact row
 * in a contacts list. Kinds 0 to 6 reach render through invoke2, which switches on kind and
 * forwards first, second, third and the changed mask to the matching composable. Kind 7 is built
 * by the adapter constructor. For it, invoke2 treats o as the row view, picks a grid or list
 * binding from the adapter's view type, and then sets selection state, text size, the search
 * highlight, the drag handle and the contact photo, in that order.
 */
package app.contacts

import adapters.ContactsAdapter
import adapters.DragTouchListener
import adapters.GridBinder
import adapters.ListBinder
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import core.UnitValue
import fn.Fn2
import highlight.Highlighter
import holders.ItemViewHolder
import images.ContactImageLoader
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import lazylayout.LayoutComposables
import models.Contact
import modifiers.UiModifier
import movable.ComposableGroup
import nodes.NodeOwner
import org.priroto.commons.views.MySquareImageView
import org.priroto.commons.views.MyTextView
import platform.PlatformComposables
import platform.PlatformOwner
import providers.Providers
import runtime.Effects
import runtime.UiComposer
import saveable.StoreProvider
import selection.SelectionManager
import selection.SelectionRegistry
import selection.SelectionStyle
import subcompose.SubLayoutState
import util.Helpers

/**
 * Two-argument lambda: kinds 0 to 6 re-invoke a composable, kind 7 binds a contact row view.
 */
class ContactItemLambda : Lambda<Any?>, Fn2 {
    /**
     * Selects the branch in render and invoke2, and any value above 6 takes the row binding path.
     */
    val kind: Int
    /**
     * For kind 7 this is the adapter; the bind reads its selection keys, text settings, search
     * text and activity.
     */
    val first: Any?
    val changed: Int
    /**
     * For kind 7 this is the contact shown in the row.
     */
    val second: Any?
    val third: Any?

    constructor(adapter: ContactsAdapter, position: Int, contact: Contact, holder: ItemViewHolder) : super(2) {
        // Kind 7 reuses the changed field to hold the adapter position.
        this.kind = 7
        this.first = adapter
        this.changed = position
        this.second = contact
        this.third = holder
    }

    /**
     * Composable form, where kind should be 0 to 6, since 7 and above take the row binding path in
     * invoke2 instead of render.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * The flags argument is not read; the stored changed mask goes through Effects.updateFlags.
     * Every branch except 4 sets the low bit before that call, and branch 4 sets it on the result.
     */
    fun render(composer: UiComposer, flags: Int) {
        val kind = kind
        val changed = changed
        val third = third
        val second = second
        val first = first
        when (kind) {
            0 -> {
                LayoutComposables.prefetcher(first as PrefetchState, second as ItemContentFactory, third as SubLayoutState, composer, Effects.updateFlags(changed or 1))
                return
            }
            1 -> {
                (first as ItemStateHolder).provideState(second, third as Fn2, composer, Effects.updateFlags(changed or 1))
                return
            }
            2 -> {
                i_2.b(first as UiModifier, second as SelectionStyle, third as Fn2, composer, Effects.updateFlags(changed or 1))
                return
            }
            3 -> {
                Providers.provide(first as SelectionManager, second as SelectionRegistry, third as Fn2, composer, Effects.updateFlags(changed or 1))
                return
            }
            4 -> {
                (first as ComposableGroup).render(second, third, composer, Effects.updateFlags(changed) or 1)
                return
            }
            5 -> {
                (first as StoreProvider).provideContent(second, third as Fn2, composer, Effects.updateFlags(changed or 1))
                return
            }
            else -> {
                PlatformComposables.provideLocals(first as NodeOwner, second as PlatformOwner, third as Fn2, composer, Effects.updateFlags(changed or 1))
                return
            }
        }
    }

    /**
     * Kinds 0 to 6 need a composer and a Number. The row path needs a View as o and still requires
     * o1 to be a Number, whose value it drops.
     */
    override fun invoke2(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            1 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            2 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            3 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            4 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            5 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            6 -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
            else -> {
                val view = o as View
                (o1 as Number).toInt()
                val adapter = first as ContactsAdapter
                // A viewType of 1 picks the grid binding, and any other value picks the list
                // binding.
                val binding = (if (adapter.viewType == 1) GridBinder.INSTANCE else ListBinder.INSTANCE).bind(view)
                val contact = second as Contact
                val holder = third as ItemViewHolder
                Log.d("ContactsAdapter", "setupView change bg item here")
                val selectedKeys = adapter.selectedKeys
                // The root's selected state follows whether the contact id is among the adapter's
                // selected keys.
                val contains = selectedKeys.contains(contact.contactId)
                binding.root.isSelected = contains
                val layoutType = binding.layoutType
                var nameView: TextView = binding.nameView
                when (layoutType) {
                    0 -> {}
                    else -> nameView = nameView as MyTextView
                }
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken as pixels.
                nameView.setTextSize(0, adapter.textSize)
                val name = contact.displayName()
                var sequence: CharSequence = name
                // Without search text the plain name is shown; with it, a case-insensitive match
                // inside the name is highlighted first.
                if (adapter.textToHighlight.length != 0) {
                    if (sequence.contains(adapter.textToHighlight, true)) {
                        sequence = Highlighter.highlightText(name, adapter.textToHighlight, adapter.primaryColor)
                    } else {
                        // Match the search text against the name typed as keypad digits
                        val textToHighlight = adapter.textToHighlight
                        val color = adapter.primaryColor
                        val spannable = SpannableString(sequence)
                        // For example, the name Bob becomes 262, so a search for 262 gives start 0
                        // and end min(3, 3) = 3, which colours the whole name. Each letter maps to
                        // one digit, so indices found in the digit string line up with the name.
                        val digits = PhoneNumberUtils.convertKeypadLettersToDigits(name)!!
                        if (digits.contains(textToHighlight, false)) {
                            val start = digits.indexOf(textToHighlight, 0, true)
                            // The end is clamped to the name's length so the span cannot run past
                            // the text.
                            val end = Math.min(textToHighlight.length + start, name.length)
                            try {
                                spannable.setSpan(ForegroundColorSpan(color), start, end, 34)
                            } catch (e: IndexOutOfBoundsException) {
                                // the span is left out when it does not fit the name
                            }
                        }
                        // The spannable is shown even when the digits do not match, in which case
                        // it is just the name with no spans.
                        sequence = spannable
                    }
                }
                nameView.text = sequence
                val enableDrag = adapter.enableDrag
                val extraView = binding.extraView
                var imageView: ImageView = binding.imageView
                // The handle is the extra view in layout 0 and the image view in other layouts.
                // Dragging is offered only while no search text is set, and the handle is visible
                // only when at least one contact is selected.
                if (enableDrag && adapter.textToHighlight.length == 0) {
                    val handle: View = when (layoutType) {
                        0 -> extraView
                        else -> imageView
                    }
                    Helpers.showIf(handle, !selectedKeys.isEmpty())
                    // Each bind sets a new listener tied to this adapter and holder.
                    handle.setOnTouchListener(DragTouchListener(adapter, holder))
                } else {
                    val handle: View = when (layoutType) {
                        0 -> extraView
                        else -> imageView
                    }
                    Helpers.hide(handle)
                    // Clearing the listener removes one left by an earlier bind of the same view.
                    handle.setOnTouchListener(null)
                }
                // Photos are not loaded once the adapter's activity is destroyed.
                if (!adapter.activity.isDestroyed) {
                    val context = binding.rootView().context
                    // A new loader is built on every bind from the row's context.
                    val loader = ContactImageLoader(context)
                    when (layoutType) {
                        0 -> {}
                        else -> imageView = extraView as MySquareImageView
                    }
                    val displayName = contact.displayName()
                    // For layouts other than 0 the photo target is the extra view cast to
                    // MySquareImageView, and the display name is passed along with the photo URI.
                    loader.loadImage(contact.photoUri, imageView, displayName, null)
                }
                return unit
            }
        }
    }
}
