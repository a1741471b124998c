/*
 * Runs one of several composable bodies, or binds one recents list row, depending on setId and
 * three untyped captured values. invoke casts its two arguments to a composer and a change mask
 * and passes setIds 0 through 8 to renderContent. Any other setId binds a RecentCall to a
 * RecentsViewHolder, using settings read from a RecentsAdapter. In renderContent, branches 0 to 3
 * each emit one box or column node and run captured content inside it, while the later branches
 * forward to helpers that provide locals or build dialog and button content. What arg1, arg2 and
 * arg3 must hold, and so which casts succeed, depends entirely on setId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.recents


import activity.ActivityCallback
import adapters.RecentsAdapter
import adapters.RecentsViewHolder
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.format.DateFormat
import androidx.compose.foundation.layout.HorizontalAlignElement
import blocking.BlockedItemCallback
import calls.RecentCall
import composable.ComposableLambdas
import dateformat.DateFormats
import dialogs.DialogState
import elements.StateElement
import extensions.CommonExtensions
import foundation.ContainerDrawElement
import foundation.Outlines
import foundation.ScrollElement
import foundation.ScrollPosition
import geometry.SizeValue
import gestures.GestureState
import graphics.ColorValue
import handlers.StateCallback
import helpers.CallHelpers
import imageloader.ContactImageLoader
import indication.IndicationLocal
import interaction.InteractionHolder
import java.util.Calendar
import java.util.Locale
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnContentScope
import layout.ColumnContentScopeInstance
import layout.ColumnLayout
import layout.ContainerOutline
import listeners.OverflowClickListener
import models.BlockedItems
import node.UiNodeOps
import org.priroto.commons.activities.ManageBlockedNumbersActivity
import outlines.ComposeOutlines
import platform.CompositionHosts
import platform.HostContext
import platform.HostView
import provider.LocalProviders
import results.UnitValue
import runtime.ComposerDefaults
import runtime.NodeApplier
import runtime.StateHolder
import runtime.StateValue
import runtime.UiComposer
import runtime.UiComposerImpl
import text.TextSearch
import theme.DimensionsLocal
import theme.IndicationDefaults
import theme.ThemeColorsLocal
import app.theme.Dimensions
import app.theme.ThemeColors
import timeformat.TimeFormatting
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import v2.NodeUpdater
import views.ViewExtensions

/**
 * Shared two-argument lambda; [setId] selects which composable content or recents item binding runs.
 */
class RecentsContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val setId: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Parameter order differs from the primary constructor: the second parameter is stored as arg3
     * and the function of two arguments as arg2. A call whose third argument is typed Any resolves to the primary
     * constructor instead.
     */
    constructor(arg1: Any?, arg3: Any?, arg2: (Any?, Any?) -> Any??, setId: Int) : this(arg1, arg2, arg3, setId)

    /**
     * Every branch first tests the change mask and, while the composer is skipping, jumps to the
     * group end without emitting anything. Each branch casts arg1 to arg3 to the types its setId
     * expects, so an instance built for one setId fails with a ClassCastException if it reaches
     * another branch. invoke calls this only for setIds 0 to 8, so setId 8 is the one that lands
     * in the else branch.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        val start = Alignments.start
        val topStart = Alignments.topStart
        val modifier = EmptyModifier.instance
        when (setId) {
            0 -> {
                // Branches 0 to 3 test the two low bits. For example, changed = 2 or changed = 6
                // both give 2 and allow skipping, while changed = 3 gives 3 and always runs the
                // body.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // arg1 is only cast to the column scope here; the horizontal alignment is applied
                // through a HorizontalAlignElement added to the modifier.
                val scope = arg1 as ColumnContentScope
                val padded = androidx.compose.foundation.layout.a_2.h(modifier, DialogPaddings.boxPadding)
                // arg2 is an optional leading slot. When RecentsScreenLambda passes a non-null
                // icon there, this content is centered horizontally; with null, it is
                // start-aligned.
                val alignment = if ((arg2 as (Any?, Any?) -> Any??) != null) Alignments.centerHorizontally else start
                scope as ColumnContentScopeInstance
                val aligned = padded.then(HorizontalAlignElement(alignment))
                val content = arg3 as (Any?, Any?) -> Any?
                val composerImpl = composer as UiComposerImpl
                // The node emission that follows has a fixed order: open the groups, remember the
                // measure policy, start the node, create or reuse it, set the measure policy,
                // locals and key hash, run the content, then close everything.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = UiNodeOps.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.i(aligned)
                // The applier type is checked before any node is started.
                if (composerImpl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                }
                composerImpl.startNode()
                // While inserting, the node is new to this composition and is built from
                // nodeFactory; otherwise the node already stored at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from compoundKeyHash, so an unchanged recomposition skips this update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Outlines.invokeContent(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // The captured content gets a fresh change mask of 0 and makes its own skipping
                // decision.
                content.invoke(composerImpl, 0)
                // These four end calls balance the two replaceable groups, the node and the group
                // started through invokeContent. Adding or removing a start above needs a matching
                // end here.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }

            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // arg1 is the caller's modifier. Its height is constrained with Sizes.minHeight
                // before the scroll element is added.
                val sized = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.k(arg1 as UiModifier, 0.0f, Sizes.minHeight, 1)
                )
                val scrollPosition = arg2 as ScrollPosition
                // arg2 supplies the ScrollPosition that the scroll element is built from.
                val scrolled = kotlin.jvm.internal.i_2.o(sized, ScrollElement(scrollPosition, null, false, true))
                val content = arg3 as (Any?, Any?, Any?) -> Any?
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.rememberMeasurePolicy(Arrangements.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = UiNodeOps.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.i(scrolled)
                if (composerImpl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Outlines.invokeContent(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // Column content is a three-argument lambda. It receives the shared column scope,
                // the composer and mask 6.
                content.invoke(ColumnContentScopeInstance.instance, composerImpl, 6)
                // Passes the same false, true, false, false sequence that branch 0 closes with
                // through four separate end calls.
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }

            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The drawn size comes from the packed SizeValue inside the arg1 state holder. It
                // is read during composition, and the outline comes from arg3.
                val container = androidx.compose.ui.layout.a_2.h(modifier, "Container")
                val size = ((arg1 as StateHolder).value as SizeValue).packed
                val outline = arg3 as ContainerOutline
                val containerSize = ContainerDefaults.size
                val drawn = androidx.compose.ui.draw.a_2.f(container, ContainerDrawElement(size, outline))
                val content = arg2 as (Any?, Any?) -> Any?
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                // Unlike branches 0 and 3, this box measure policy is built with true as its
                // second argument.
                val measurePolicy = BoxLayout.rememberMeasurePolicy(topStart, true, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = UiNodeOps.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.i(drawn)
                if (composerImpl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Outlines.invokeContent(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 0)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }

            3 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The gesture state from arg1 is attached to the box modifier through a
                // StateElement. arg3 is the box scope that is handed to the content.
                val gestureState = arg1 as GestureState
                val boxSize = BoxDefaults.size
                val withState = kotlin.jvm.internal.i_2.o(modifier, StateElement(6, gestureState))
                val content = arg2 as (Any?, Any?, Any?) -> Any?
                val scope = arg3 as BoxContentScope
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = UiNodeOps.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.i(withState)
                if (composerImpl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Outlines.invokeContent(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                content.invoke(scope, composerImpl, 6)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }

            4 -> {
                // Branches 4 to 8 test with 0xb. changed = 2 can skip, but changed = 10 gives 10
                // and 0xb = 10, so the body always runs.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The captured values are passed in the order host view (arg1), host context
                // (arg3), then content (arg2).
                CompositionHosts.provideLocals(arg1 as HostView, arg3 as HostContext, arg2 as (Any?, Any?) -> Any?, composer, 72)
                return
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The blocked items are read from the arg2 state holder on every run of this body,
                // so the dialog is built from whatever list the state currently holds.
                val dialogState = arg1 as DialogState
                val state: StateValue = arg2 as StateHolder
                val items = state.value as BlockedItems
                val activity = arg3 as ManageBlockedNumbersActivity
                // The activity is wrapped in two callbacks. The second one also receives the same
                // state holder that items was read from.
                CommonExtensions.dialogContent(
                    dialogState,
                    items,
                    null,
                    ActivityCallback(activity, 1),
                    StateCallback(activity, 4, state),
                    composer,
                    0,
                    4
                )
                return
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val interactions = arg1 as InteractionHolder
                val onClick = arg2 as () -> Any?
                val color = ((arg3 as StateValue).value as ColorValue).value
                ViewExtensions.actionButton(null, interactions, onClick, ColorValue(color), composer, 0, 1)
                return
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as UiComposerImpl
                // Each of the two callbacks is remembered inside its own replace group, which
                // keeps their stored slots apart.
                composerImpl.startReplaceGroup(-346342425)
                val firstAction = arg1 as (Any?) -> Any?
                val firstChanged = composerImpl.changed(firstAction)
                val items = arg2 as BlockedItems
                val firstInputsChanged = firstChanged or composerImpl.changed(items)
                var firstRemembered = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                // The callback is rebuilt when the action or the items changed, or when the slot
                // still holds ComposerDefaults.empty because nothing has been remembered yet.
                // Otherwise the stored instance is reused, so actionButtons gets the same
                // reference across recompositions.
                if (firstInputsChanged || firstRemembered === empty) {
                    firstRemembered = BlockedItemCallback(firstAction, items, 0)
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                val onFirst = firstRemembered as () -> Any?
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-346340005)
                val secondAction = arg3 as (Any?) -> Any?
                val secondInputsChanged = composerImpl.changed(secondAction) or composerImpl.changed(items)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondInputsChanged || secondRemembered === empty) {
                    secondRemembered = BlockedItemCallback(secondAction, items, 1)
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                val onSecond = secondRemembered as () -> Any?
                composerImpl.end(false)
                // actionButtons receives the two remembered callbacks, not the raw actions from
                // arg1 and arg3.
                CallHelpers.actionButtons(null, onFirst, onSecond, composerImpl, 0, 1)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // setId 8 provides the default indication, theme colors from arg1 and dimensions
                // from arg3. The arg2 content runs beneath them, wrapped in a ContentWrapperLambda
                // and remembered under a fixed key.
                LocalProviders.provideAll(
                    arrayOf(
                        IndicationLocal.local.provides(IndicationDefaults.instance),
                        ThemeColorsLocal.local.provides(arg1 as ThemeColors),
                        DimensionsLocal.local.provides(arg3 as Dimensions)
                    ),
                    ComposableLambdas.rememberLambda(-885802285, ContentWrapperLambda(arg2 as (Any?, Any?) -> Any?, 1), composer),
                    composer,
                    56
                )
                return
            }
        }
    }

    /**
     * Every path returns UnitValue.instance. For setIds 0 to 8, p1 must be the composer and p2 a
     * Number mask; for any other setId, both parameters are ignored and the captured values are
     * read as view holder, adapter and call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.instance
        when (setId) {
            0 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            1 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            2 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            3 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            4 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            5 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            6 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            7 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            8 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }

            else -> {
                // Binds a recent call to its list item views.
                val binding = (arg1 as RecentsViewHolder).binding
                val adapter = arg2 as RecentsAdapter
                val call = arg3 as RecentCall
                val fontSize = adapter.fontSize
                // The row is marked selected exactly when the call's id is in
                // adapter.selectedKeys.
                binding.itemRecentsHolder.isSelected = adapter.selectedKeys.contains(call.id)
                val contact = adapter.findContact(call)
                val name = call.name
                // The matched contact's display name is preferred, with the call's own name as the
                // fallback.
                val title = contact?.displayName() ?: name
                var textSpannable = SpannableString(title)
                val specificNumber = call.specificNumber
                val numberLength = specificNumber.length
                val refreshListener = adapter.refreshListener
                // A non-empty specificNumber is appended to the title. For example, Title and 123
                // give "Title - 123", and when refreshListener is null the text becomes "Title -
                // 123, " followed by specificType.
                if (numberLength > 0) {
                    val joined = Outlines.join(title, " - ", specificNumber)
                    textSpannable = SpannableString(joined)
                    if (refreshListener == null) {
                        val withType = title + " - " + specificNumber + ", " + call.specificType
                        textSpannable = SpannableString(withType)
                    }
                }
                // Grouped calls add their count. Three grouped calls turn "Title - 123" into
                // "Title - 123 (3)".
                val groupedCalls = call.groupedCalls
                if (groupedCalls != null) {
                    val size = groupedCalls.size
                    val counted = "$textSpannable ($size)"
                    textSpannable = SpannableString(counted)
                }
                val highlightLength = adapter.textToHighlight.length
                val visible = true
                // Highlighting is applied only when the search text is non-empty and containsText
                // finds it in the built label. The label is then rebuilt from its plain string
                // with the highlighted part.
                if (highlightLength > 0 && TextSearch.containsText(textSpannable, adapter.textToHighlight, true)) {
                    val plain = textSpannable.toString()
                    val highlighted = CommonExtensions.highlightPart(plain, adapter.textToHighlight, adapter.properPrimaryColor)
                    textSpannable = SpannableString(highlighted)
                }
                val nameView = binding.itemRecentsName
                nameView.text = textSpannable
                // A unit of 0 in setTextSize is TypedValue.COMPLEX_UNIT_PX, so fontSize is taken
                // as a pixel value.
                nameView.setTextSize(0, fontSize)
                val startTS = call.startTS
                val dateView = binding.itemRecentsDateTime
                val dateText: String
                // Without a refresh listener, the date uses formatFriendly with the view's
                // context. With one, the activity's date pattern is applied to an English-locale
                // calendar set to startTS.
                if (refreshListener == null) {
                    val context = dateView.context
                    dateText = TimeFormatting.formatFriendly(startTS, context, false, false)
                } else {
                    val activity = adapter.activity
                    val calendar = Calendar.getInstance(Locale.ENGLISH)
                    calendar.timeInMillis = startTS
                    dateText = DateFormat.format(DateFormats.pattern(activity), calendar).toString()
                }
                dateView.text = dateText
                val textColor = adapter.textColor
                val type = call.type
                // Type 3 is the only type drawn in missedCallColor; every other type uses
                // adapter.textColor.
                dateView.setTextColor(if (type == 3) adapter.missedCallColor else textColor)
                // The secondary texts use 80 percent of the name size; for example, 40 px becomes
                // 32 px.
                val smallTextSize = fontSize * 0.8f
                dateView.setTextSize(0, smallTextSize)
                val duration = call.duration
                val durationText = CallHelpers.formatDuration(duration)
                val durationView = binding.itemRecentsDuration
                durationView.text = durationText
                durationView.setTextColor(textColor)
                // The duration is hidden for types 3 and 5, and whenever duration is zero or less.
                ViewExtensions.showIf(durationView, type != 3 && type != 5 && duration > 0)
                durationView.setTextSize(0, smallTextSize)
                val showOverflowMenu = adapter.showOverflowMenu
                // When the overflow icon is hidden, adapter.durationPadding is applied as right
                // padding on the duration view.
                if (!showOverflowMenu) {
                    durationView.setPadding(0, 0, adapter.durationPadding, 0)
                }
                val simImage = binding.itemRecentsSimImage
                val multipleSims = adapter.areMultipleSIMsAvailable
                val simId = call.simId
                // Both SIM views are shown only when several SIMs are available and the call's
                // simId is not -1. The tint, contrast color and number are set only in that same
                // case.
                ViewExtensions.showIf(simImage, if (!multipleSims || simId == -1) false else visible)
                val simIdView = binding.itemRecentsSimId
                ViewExtensions.showIf(simIdView, multipleSims && simId != -1)
                if (multipleSims && simId != -1) {
                    simImage.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                    simIdView.setTextColor(CallHelpers.contrastColor(textColor))
                    simIdView.text = simId.toString()
                }
                val context = binding.root.context
                // A new loader is created on each bind from the root view's context. It receives
                // the photo URI, the target image view and the call name.
                val imageLoader = ContactImageLoader(context)
                val contactImage = binding.itemRecentsImage
                imageLoader.load(call.photoUri, contactImage, name, null)
                // Type 2 gets the outgoing icon, type 3 the missed icon, and every other type the
                // incoming icon.
                val typeIcon = if (type != 2) {
                    if (type != 3) {
                        adapter.incomingCallIcon
                    } else {
                        adapter.incomingMissedCallIcon
                    }
                } else {
                    adapter.outgoingCallIcon
                }
                binding.itemRecentsType.setImageDrawable(typeIcon)
                val overflowMenuIcon = binding.overflowMenuIcon
                ViewExtensions.showIf(overflowMenuIcon, showOverflowMenu)
                // Each bind sets a new listener that captures the current adapter, binding and
                // call, so a recycled holder acts on the call it now shows.
                overflowMenuIcon.setOnClickListener(OverflowClickListener(adapter, binding, call, 1))
                return unit
            }
        }
    }
}
