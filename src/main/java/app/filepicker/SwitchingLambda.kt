/*
 * Packs many unrelated two-argument callbacks into one class. invoke switches on kind, casts both
 * arguments and the two captured values to the types that branch expects, and then either runs the
 * body inline or forwards to invokeCompose or bindView, which switch on kind again. Kinds 0, 1, 3
 * and 17 handle pointer input, a delta update, a measure pass and a range selection directly. The
 * composable kinds get a composer and a changed mask, may skip, and otherwise open groups,
 * remember values and emit layout nodes, and their starts and ends must stay paired. The view
 * kinds fill a recycled list row from an adapter and an item, and file rows also get a size label
 * and an image load.
 */
package app.filepicker

import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.adapters.EntryClickListener
import app.adapters.FilepickerItemsAdapter
import app.adapters.SelectableAdapter
import app.adapters.TextItemsAdapter
import app.binding.ItemEntryBinding
import app.binding.ItemFileBinding
import app.buttons.IconButtons
import app.cache.CacheStrategies
import app.collections.ImmutableItems
import app.composehelpers.MaterializeHelper
import app.composer.ComposerApi
import app.composer.ComposerCore
import app.composer.ComposerDefaults
import app.composer.Effects
import app.composer.MovableContentHolder
import app.composer.MutableValue
import app.composer.NodeApplier
import app.composer.ValueState
import app.dialmodels.SpeedDialEntry
import app.theme.Dimensions
import app.effects.DisposeCallback
import app.extensions.ContextExtensions
import app.fade.FadeFactory
import app.fields.FieldLambdas
import app.focus.FocusHandle
import app.functional.Callback0
import app.functional.Callback1
import app.functional.Callback2
import app.functional.Callback3
import app.geometry.OffsetBox
import app.graphics.ColorBox
import app.groups.GroupHelpers
import app.icons.IconLambdas
import app.icons.IconSpec
import app.input.TextValue
import app.keyboard.KeyboardSettings
import app.keys.CacheKey
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.PaddingSet
import app.layout.RowLayout
import app.layout.RowScopeImpl
import app.lambdas.ComposableLambdas
import app.lazycontent.SkippableContent
import app.lazyitems.IndexedItemProvider
import app.lazyitems.ItemProviderBase
import app.lazylayout.CachedItemContent
import app.lazylayout.ItemContentFactory
import app.lazylayout.LayoutMeasureScope
import app.lazylayout.LayoutStateHolder
import app.material.ContentColorLocals
import app.material.DescriptionSemantics
import app.material.IconComposables
import app.material.MinimumSizes
import app.material.StateUpdater
import app.material.TextComposables
import app.material.TextFieldComposables
import app.material.TypeScale
import app.measure.ContentVisibility
import app.measure.MeasureOutcome
import app.measure.MeasuringScope
import app.measure.PositionedModifier
import app.models.BlockedNumber
import app.models.FileDirItem
import app.modifier.BoxAlignments
import app.modifier.ModifierRoot
import app.modifier.UiModifier
import app.node.NodeCallback
import app.node.NodeSetters
import app.pointer.PointerChange
import app.popup.PopupContent
import app.popup.PopupLayoutView
import app.popup.PopupMeasurePolicy
import app.popup.PopupSemantics
import app.popup.PositionCallback
import app.remember.SaveableRemember
import app.requests.ImageOptions
import app.saveable.HolderImpl
import app.saveable.HolderInit
import app.saveable.RegistryLocals
import app.saveable.SaveRegistry
import app.semantics.SemanticsModifiers
import app.speeddial.SpeedDialAdapter
import app.storage.StorageHelpers
import app.theme.ThemeLocals
import app.transformation.CombinedTransformation
import app.transformation.ImageTransformation
import app.transforms.CropCenter
import app.transforms.RoundCorners
import app.transitions.FadeTransition
import app.units.ConstraintsBox
import app.updater.Updater
import app.velocity.VelocityTrackerState
import app.velocity.VelocityTracking
import java.io.File
import java.text.DecimalFormat
import java.util.Locale
import org.priroto.commons.views.MyTextView

/**
 * Two-argument lambda shared by several call sites; [kind] selects which body runs
 * and [capture1] / [capture2] hold the values captured at that site.
 */
class SwitchingLambda(
    @JvmField val capture1: Any?,
    @JvmField val kind: Int,
    @JvmField val capture2: Any?,
) : kotlin.jvm.internal.j_2(2), Callback2 {

    /**
     * Each branch casts its arguments before using them, so the caller must pass the types that
     * match kind, and a mismatch fails with a ClassCastException at the first cast. Branches that
     * do work for effect yield Unit, and kind 3 yields the delegate's MeasureOutcome.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 feeds the change to the velocity tracker in capture1 before consuming it, so
            // the tracker records the event before it is marked handled. It then stores the packed
            // offset from arg1 in the P field of capture2.
            val draw = arg0 as PointerChange
            val size = (arg1 as OffsetBox).packedOffset
            VelocityTracking.addChange(capture1 as VelocityTrackerState, draw)
            draw.consume()
            (capture2 as kotlin.jvm.internal.v_2).P = size
            Unit
        }
        1 -> {
            // Kind 1 treats arg0 as the new absolute value and capture1's P as the last applied
            // one.
            val floatValue = (arg0 as Number).toFloat()
            (arg1 as Number).toFloat()
            val ref = capture1 as kotlin.jvm.internal.t_2
            val previous = ref.P
            // Only the amount the consumer returns is added back. With P at 10 and a new value of
            // 25, the delta is 15, and P ends at 10 plus whatever consume returns for 15, so 25 if
            // it takes all of it.
            ref.P = (capture2 as DeltaConsumer).consume(floatValue - previous) + previous
            Unit
        }
        // Kinds 2, 4 to 11, 14 to 16, 18 and 19 are composable bodies. arg1 carries the changed
        // mask that invokeCompose tests before doing any work.
        2 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        3 -> {
            val measurable = arg0 as MeasuringScope
            val constraints = (arg1 as ConstraintsBox).packedConstraints
            // Kind 3 wraps the measuring scope together with the item factory from capture1. The
            // delegate in capture2 then measures with the same constraints, re-boxed from their
            // packed form, and its result must be a MeasureOutcome or the cast throws.
            val intrinsics = LayoutMeasureScope(capture1 as ItemContentFactory, measurable)
            (capture2 as Callback2)
                .invoke(intrinsics, ConstraintsBox(constraints)) as MeasureOutcome
        }
        4 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        5 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        6 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        7 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        8 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        9 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        10 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        11 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        12 -> {
            // Kinds 12, 13 and every kind outside 0 to 19 are view binders. The int argument is
            // converted and discarded, and bindView picks the body by kind again.
            val view = arg0 as View
            (arg1 as Number).toInt()
            bindView(view)
            Unit
        }
        13 -> {
            val view = arg0 as View
            (arg1 as Number).toInt()
            bindView(view)
            Unit
        }
        14 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        15 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        16 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        17 -> {
            val bNumber1 = arg0 as BlockedNumber
            val bNumber2 = arg1 as BlockedNumber
            // Kind 17 extends a selection. The ids of all numbers between the two given ones, both
            // ends included, are added to the set held in capture2.
            val numbers = capture1 as ImmutableItems
            val selectedNumbers = capture2 as MutableValue
            // Positions of both numbers in the list
            val positions = listOf(numbers.indexOf(bNumber1), numbers.indexOf(bNumber2))
            @Suppress("UNCHECKED_CAST")
            val selected = selectedNumbers.value as Set<Long>
            // Everything between the two positions gets selected
            val firstPosition = positions.minOrNull()!!
            val lastPosition = positions.maxOrNull()!!
            val range = numbers.subList(firstPosition, lastPosition + 1)
            // The plus operator builds a new set from the old one and the range ids, and that new
            // set is assigned. The previous set object is left as it was.
            selectedNumbers.value = selected + range.map { (it as BlockedNumber).id }
            Unit
        }
        18 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        19 -> invokeCompose(arg0 as ComposerApi, (arg1 as Number).toInt())
        else -> {
            val view = arg0 as View
            (arg1 as Number).toInt()
            bindView(view)
            Unit
        }
    }

    /**
     * Runs the composable body for the current kind. Every branch that opens a group or node must
     * close it before returning, apart from the early skip returns, which happen before anything
     * is opened.
     */
    fun invokeCompose(composer: ComposerApi, changed: Int) {
        // These defaults are read for every kind. alignment and modifier feed the box and row
        // layouts, and empty is compared by identity with rememberedValue to detect a slot that
        // holds nothing yet.
        val alignment = BoxAlignments.topStart
        val empty = ComposerDefaults.EMPTY
        val modifier = ModifierRoot.INSTANCE
        when (kind) {
            2 -> {
                // A skip happens only when the masked changed bits equal 2 and the composer
                // reports it is skipping. For example, changed 2 or 6 masks to 2 and may skip,
                // while 0, 1 or 3 never skip.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 2 composes one lazy item whose key was cached earlier. present records
                // whether that key still exists in the provider.
                var present = false
                val factory = capture1 as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProviderBase
                val cached = capture2 as CachedItemContent
                var index = cached.lastKnownIndex
                val itemProvider = provider as IndexedItemProvider
                val count = itemProvider.itemCount()
                val key = cached.key
                // Look the key up again when the cached index no longer points at it
                if (index >= count || itemProvider.keyAt(index) != key) {
                    index = itemProvider.keyIndexMap.indexOf(key)
                    // A miss leaves lastKnownIndex unchanged and index at -1, which marks the item
                    // as absent.
                    if (index != -1) {
                        cached.lastKnownIndex = index
                    }
                }
                if (index != -1) {
                    present = true
                }
                val impl = composer as ComposerCore
                // present both opens the value group and serves as the changed flag. When the item
                // is gone, deactivateToEndGroup gets that flag instead of rendering.
                impl.startValueGroup(present)
                val changedFlag = impl.changedBoolean(present)
                if (present) {
                    // Rendering uses the refreshed index but the key stored in the cache, so the
                    // slot stays tied to the same item even after it moves.
                    SkippableContent.render(itemProvider, factory.stateHolder, index, cached.key, impl, 0)
                } else {
                    impl.deactivateToEndGroup(changedFlag)
                }
                impl.endValueGroup()
                // The dispose effect is keyed on the item key and registered after the value group
                // closes, whether or not the item was rendered.
                Effects.disposableEffect(key, DisposeCallback(11, cached), impl)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 remembers a saveable state holder and links it to the registry provided
                // by the enclosing composition. It then publishes the holder through capture1 and
                // runs the content lambda in capture2 with it.
                val holder = capture1 as LayoutStateHolder
                val impl = composer as ComposerCore
                impl.startReplaceGroup(-796080049)
                val stateHolder = SaveableRemember.rememberSaveable(
                    arrayOf<Any?>(), HolderImpl.defaults.saver(), HolderInit.DEFAULT, impl, 3072, 4
                ) as HolderImpl
                // The parent registry is assigned on every composition, not only when the holder
                // is created, so a restored holder also points at the current registry.
                stateHolder.parentRegistry = impl.consume(RegistryLocals.localRegistry) as SaveRegistry
                impl.endGroup(false)
                // The holder is stored before the content runs, so the content sees it on the same
                // pass.
                holder.holderState.value = stateHolder
                (capture2 as Callback3).invoke(holder, composer, 8)
            }
            5 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerCore
                impl.startReplaceableGroup(1706937961)
                // Kind 5 wraps the content in capture2 in a box whose semantics carry the
                // description string in capture1.
                val description = capture1 as String
                // The semantics block is rebuilt only when the description differs from the last
                // composition or nothing is remembered yet. Otherwise the remembered block is
                // reused.
                val descriptionChanged = impl.changed(description)
                var semanticsBlock = impl.rememberedValue()
                if (descriptionChanged || semanticsBlock === empty) {
                    semanticsBlock = DescriptionSemantics(description, 1)
                    impl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as Callback1
                impl.endGroup(false)
                val boxModifier = SemanticsModifiers.semantics(modifier, false, properties)
                val content = capture2 as Callback2
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val skippable = androidx.compose.ui.layout.a_2.i(boxModifier)
                // The layout node needs a NodeApplier, and any other applier ends in the exception
                // thrown below.
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                    throw NullPointerException()
                }
                // On first insertion a node is created from the factory. On recomposition the
                // existing node is reused, and the setters below update it in place.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered one differs, so
                // an unchanged node is not rewritten.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializeHelper.materialize(impl, skippable, impl, 0, 2058660585)
                // The content is called after materialize and before the closing calls, so it
                // composes inside the box node.
                content.invoke(impl, 0)
                // These four closes run in the false, true, false, false order that kinds 6, 8 and
                // 11 also use. Dropping or reordering one would leave the composer's groups
                // unbalanced.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 6 lays content out in a row whose modifier is built from the base modifier,
                // the MinimumSizes width and height, and the padding in capture1.
                val rowModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.b_2.a(modifier, MinimumSizes.minWidth, MinimumSizes.minHeight),
                    capture1 as PaddingSet
                )
                val arrangement = Arrangements.rowArrangement
                val content = capture2 as Callback3
                val impl = composer as ComposerCore
                impl.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.rowMeasurePolicy(arrangement, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val skippable = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializeHelper.materialize(impl, skippable, impl, 0, 2058660585)
                // The content receives the row scope and changed value 6.
                content.invoke(RowScopeImpl.INSTANCE, impl, 6)
                // This single call closes the same four levels, with the same flags, as the
                // explicit endGroup calls in kind 5.
                GroupHelpers.endGroups(impl, false, true, false, false)
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 7 runs the content in capture2 with the body style of the type scale in
                // capture1 provided as the text style.
                TextComposables.provideTextStyle((capture1 as TypeScale).bodyStyle, capture2 as Callback2, composer, 0)
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerCore
                impl.startReplaceableGroup(-1995831905)
                // Kind 8 builds a box whose modifier reports through a StateUpdater bound to the
                // state in capture1. Unlike the block in kind 5, it is created only when the slot
                // is empty, so it keeps the state it was first built with.
                val state = capture1 as MutableValue
                var updater = impl.rememberedValue()
                if (updater === empty) {
                    updater = StateUpdater(state, 0)
                    impl.updateRememberedValue(updater)
                }
                val onUpdate = updater as Callback1
                impl.endGroup(false)
                val boxModifier = androidx.compose.ui.layout.a_2.j(modifier, onUpdate)
                val content = capture2 as Callback2
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val skippable = androidx.compose.ui.layout.a_2.i(boxModifier)
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializeHelper.materialize(impl, skippable, impl, 0, 2058660585)
                content.invoke(impl, 0)
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
            }
            // Kind 9 hands capture2 to the content of the movable holder in capture1, with changed
            // value 0.
            9 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (capture1 as MovableContentHolder).content.invoke(capture2, composer, 0)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 10 composes the content in capture2 only while the visibility flag in
                // capture1 is true. Otherwise deactivateToEndGroup runs with the changed flag, the
                // same pattern as kind 2.
                val value = (capture1 as ContentVisibility).visible.value as Boolean
                val booleanValue = value
                val content = capture2 as Callback2
                val impl = composer as ComposerCore
                impl.startValueGroup(value)
                val changedFlag = impl.changedBoolean(booleanValue)
                if (booleanValue) {
                    content.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(changedFlag)
                }
                impl.endValueGroup()
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 11 hosts popup content. The semantics get the popup properties, a position
                // callback for the layout view in capture1 is attached, and 1.0 or 0.0 is passed
                // depending on whether that view can calculate its position yet.
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PopupSemantics.popupProperties)
                val popupLayout = capture1 as PopupLayoutView
                val positionCallback = PositionCallback(popupLayout, 1)
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.then(PositionedModifier(positionCallback)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                // The content is wrapped as a composable lambda under a fixed key, and it draws on
                // the state in capture2.
                val popupContent = ComposableLambdas.composableLambda(
                    composer,
                    606497925,
                    PopupContent(capture2 as ValueState, 2)
                )
                val impl = composer as ComposerCore
                impl.startReplaceableGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy.INSTANCE
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val skippable = androidx.compose.ui.layout.a_2.i(popupModifier)
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.t()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializeHelper.materialize(impl, skippable, impl, 0, 2058660585)
                popupContent.invoke(impl, 6)
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 14 shows the vector from capture1, with capture2 as its content
                // description.
                IconComposables.icon((capture1 as IconSpec).imageVector, capture2 as String, null, 0L, composer, 0, 12)
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerCore
                impl.startReplaceGroup(-400277973)
                // Kind 15 draws an icon button. Its click action wraps the callback in capture1
                // and is rebuilt only when that callback changes or the slot is empty.
                val onClick = capture1 as Callback1
                val onClickChanged = impl.changed(onClick)
                var clickAction = impl.rememberedValue()
                if (onClickChanged || clickAction === empty) {
                    clickAction = NodeCallback(1, onClick)
                    impl.updateRememberedValue(clickAction)
                }
                val action = clickAction as Callback0
                impl.endGroup(false)
                val tint = capture2 as ColorBox?
                impl.startReplaceGroup(-400276196)
                // A null tint in capture2 falls back to the current content colour read from the
                // composition locals.
                val color = if (tint == null) {
                    (impl.consume(ContentColorLocals.localContentColor) as ColorBox).packedColor
                } else {
                    tint.packedColor
                }
                impl.endGroup(false)
                IconButtons.iconButton(action, null, null, color, IconLambdas.buttonContent, impl, 24576, 6)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 16 shows the blocked number as text. The modifier in capture2 is padded
                // with the horizontal and vertical spacing from the theme dimensions, which are
                // read through the composer.
                val numberText = (capture1 as BlockedNumber).number.toString()
                val textModifier = capture2 as UiModifier
                val dimensionsLocal = ThemeLocals.localDimensions
                val impl = composer as ComposerCore
                TextComposables.text(
                    numberText,
                    androidx.compose.foundation.layout.a_2.j(
                        textModifier,
                        (impl.consume(dimensionsLocal) as Dimensions).spacing.horizontalPadding,
                        (impl.consume(dimensionsLocal) as Dimensions).spacing.verticalPadding
                    ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068
                )
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (capture1 as Callback2).invoke(composer, 0)
                // Kind 18 first runs the content in capture1. The extra call below is made only
                // when the view in capture2 is not in edit mode.
                if (!(capture2 as View).isInEditMode) {
                    com.google.gson.internal.bind.a_2.b(composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Reached from invoke for kind 19, this branch builds a text field. It uses a
                // modifier tied to the focus handle in capture1 and shows the text value currently
                // held in capture2.
                val fieldModifier = androidx.compose.ui.focus.a_2.j(
                    androidx.compose.foundation.layout.b_2.a,
                    capture1 as FocusHandle
                )
                val textState = capture2 as MutableValue
                val value = textState.value as TextValue
                val keyboardSettings = KeyboardSettings(4, 27)
                val impl = composer as ComposerCore
                impl.startReplaceGroup(719203305)
                var valueUpdater = impl.rememberedValue()
                // The change callback is a StateUpdater bound to textState. It is created once for
                // this slot and reused on later compositions.
                if (valueUpdater === empty) {
                    valueUpdater = StateUpdater(textState, 3)
                    impl.updateRememberedValue(valueUpdater)
                }
                val onValueChange = valueUpdater as Callback1
                impl.endGroup(false)
                TextFieldComposables.textField(
                    value, onValueChange, fieldModifier, false, false, null, FieldLambdas.labelContent,
                    null, null, null, null, null, FieldLambdas.supportingContent, false,
                    null, keyboardSettings, null, false, 0, 0, null, null, null, impl,
                    1572912, 196992, 0, 8351672
                )
            }
        }
    }

    /**
     * Fills a recycled row view for kinds 12 and 13 and for the speed-dial rows. invoke calls it
     * for kinds 12, 13 and every kind outside 0 to 19.
     */
    fun bindView(view: View) {
        when (kind) {
            12 -> {
                // Kind 12 sets the text in capture2 and applies the adapter's textSize in pixels,
                // so no density scaling is added here.
                val adapter = capture1 as TextItemsAdapter
                val textView: TextView = view as MyTextView
                val text = capture2 as String
                textView.setText(text)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.textSize)
            }

            13 -> {
                // Kind 13 binds a file or folder row from the adapter in capture1 and the item in
                // capture2.
                val adapter = capture1 as FilepickerItemsAdapter
                val binding = ItemFileBinding.bind(view)
                val item = capture2 as FileDirItem
                Log.d("FilepickerItemsAdapter", "setupView change color here")
                val nameView: TextView = binding.name as MyTextView
                nameView.setText(item.name)
                val fontSize = adapter.fontSize
                // The name and details views share the adapter's font size, given in pixels.
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                val detailsView: TextView = binding.details as MyTextView
                detailsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                val isDirectory = item.isDirectory
                val activity = adapter.activity
                val iconView = binding.icon
                if (isDirectory) {
                    (iconView as ImageView).setImageDrawable(adapter.folderDrawable)
                    val resources = activity.resources
                    val children = item.children
                    // The child count is passed both as the plural quantity and as the format
                    // argument, so a single resource yields the count wording.
                    val quantityString = resources.getQuantityString(2131755031, children, children)
                    detailsView.setText(quantityString)
                } else {
                    val size = item.size
                    val sizeText: String
                    // Sizes of zero or below show 0 B. This also keeps log10 away from zero and
                    // negative input.
                    if (size <= 0L) {
                        sizeText = "0 B"
                    } else {
                        val units = arrayOf("B", "kB", "MB", "GB", "TB", "PB", "EB")
                        val bytes = size.toDouble()
                        // The unit index is the base-1024 logarithm rounded down. For example,
                        // 1536 bytes give 1.06, so index 1, and 1536 / 1024 = 1.5 shows as 1.5 kB,
                        // while 1023 bytes give index 0 and 1,023 B. The largest Long is below
                        // 1024 to the 7th, so index 6 is the highest reached.
                        val group = (Math.log10(bytes) / Math.log10(1024.0)).toInt()
                        sizeText = DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, group.toDouble())) + " " + units[group]
                    }
                    detailsView.setText(sizeText)
                    val drawables = adapter.fileDrawables
                    val fileName = item.name
                    val dotIndex = fileName.lastIndexOf(".")
                    // A name with no dot is used whole as its own lookup key. Otherwise only the
                    // text after the last dot counts, so photo.Backup.JPG looks up jpg after
                    // lowercasing.
                    val extension = if (dotIndex == -1) {
                        fileName
                    } else {
                        fileName.substring(dotIndex + 1, fileName.length)
                    }
                    val locale = Locale.getDefault()
                    val lowerExtension = extension.lowercase(locale)
                    // Extensions missing from the map fall back to the generic file drawable,
                    // which then also serves as the load's error image.
                    var icon = drawables[lowerExtension]
                    if (icon == null) {
                        icon = adapter.fileDrawable
                    }
                    val drawable = icon as Drawable
                    val options = ImageOptions()
                    val modified = item.modified
                    val path = item.path
                    // The cache signature joins path, modification time and size, so a changed
                    // file gets a new key. A modified value of 1 or less is replaced by the time
                    // read from the file system. For example, /a.txt with modified 5 and size 10
                    // gives /a.txt-5-10.
                    val signature = path + "-" + (if (modified <= 1L) File(path).lastModified() else modified) + "-" + size
                    val errorOptions = ((options.signature(CacheKey(signature)) as ImageOptions)
                        .diskStrategy(CacheStrategies.resource) as ImageOptions)
                        .centerCrop() as ImageOptions
                    val requestOptions = errorOptions.errorDrawable(drawable) as ImageOptions
                    var model: Any
                    // For APK files, the archive's ApplicationInfo gets the file path as its
                    // source dirs so that loadIcon reads the archive's own icon. If the archive
                    // cannot be parsed, the path is used as the model.
                    if (fileName.endsWith(".apk", true)) {
                        val root: View = binding.root as RelativeLayout
                        val packageInfo = root.context.packageManager.getPackageArchiveInfo(path, 1)
                        if (packageInfo != null) {
                            val applicationInfo = packageInfo.applicationInfo!!
                            applicationInfo.sourceDir = path
                            applicationInfo.publicSourceDir = path
                            model = applicationInfo.loadIcon(root.context.packageManager)
                        } else {
                            model = path
                        }
                    } else {
                        model = path
                    }
                    // No request is made for a destroyed or finishing activity, and the icon view
                    // is not touched by this branch in that case.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        // Restricted paths always switch to a document URI, even when an APK icon
                        // was loaded. The OTG rewrite applies only to string models, so an APK
                        // drawable is kept there.
                        if (StorageHelpers.isRestrictedPath(activity, path)) {
                            model = StorageHelpers.documentUri(activity, path)
                        } else if (adapter.useDocumentUris && model is String) {
                            val modelPath = model
                            if (StorageHelpers.isOtgPath(activity, modelPath)) {
                                // Build a document URI for the file on the OTG device
                                val treeUri = ContextExtensions.baseConfig(activity).otgTreeUri()
                                val partition = ContextExtensions.baseConfig(activity).otgPartition()
                                val relativePath = modelPath.substring(ContextExtensions.baseConfig(activity).otgPath().length)
                                // The path below the OTG root is percent-encoded. With otgPath
                                // /otg, partition p1 and file /otg/DCIM/a.jpg, the result is the
                                // tree URI followed by /document/p1%3A%2FDCIM%2Fa.jpg.
                                model = treeUri + "/document/" + partition + "%3A" + relativePath.replace("/", "%2F")
                            }
                        }
                        val modelText = model.toString()
                        // Models whose text ends in .gif take a separate request chain with the
                        // same options but no transition or transformations. All other models get
                        // the fade transition plus centre crop and rounded corners.
                        if (modelText.endsWith(".gif", true)) {
                            com.bumptech.glide.b_2.b(activity).b(activity).l().G(model).a(requestOptions)
                                .D(iconView as ImageView)
                        } else {
                            val builder = com.bumptech.glide.b_2.b(activity).b(activity).n(model)
                            val transition = FadeTransition()
                            transition.factory = FadeFactory(300, false)
                            val withOptions = builder.H(transition).a(requestOptions)
                            val crop = CropCenter()
                            // The corner radius comes from the adapter, so every row it binds uses
                            // the same value.
                            val cornerRadius = adapter.cornerRadius
                            val transformations = arrayOf<ImageTransformation>(crop, RoundCorners(cornerRadius))
                            (withOptions.transform(CombinedTransformation(*transformations), true) as com.bumptech.glide.k_2<*>)
                                .D(iconView as ImageView)
                        }
                    }
                }
            }

            else -> {
                // Speed-dial rows show the id followed by a dot and a space. For example, id 3
                // with display name Home gives 3. Home, while an invalid entry gives just 3.
                // followed by a space.
                val binding = ItemEntryBinding.bind(view)
                val adapter: SelectableAdapter = capture1 as SpeedDialAdapter
                val entry = capture2 as SpeedDialEntry
                val prefix = entry.id.toString() + ". "
                val suffix = if (entry.isValid()) entry.displayName else ""
                val text = prefix + suffix
                val actionButton: View = binding.actionButton as ImageButton
                // Invalid entries hide the action button with View.GONE and valid ones show it
                // with View.VISIBLE, since a recycled row may carry either state.
                actionButton.setVisibility(if (!entry.isValid()) 8 else 0)
                // A new listener is set on every bind, replacing the one from the row's previous
                // entry, and it carries the entry being bound now.
                actionButton.setOnClickListener(EntryClickListener(adapter, 6, entry))
                val label = binding.label as MyTextView
                label.setText(text)
                // Selection is looked up by the entry's hashCode, so selectedKeys must hold hash
                // codes rather than ids.
                label.setSelected(adapter.selectedKeys.contains(entry.hashCode()))
            }
        }
    }
}
