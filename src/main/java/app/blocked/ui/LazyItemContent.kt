/*
 * Implements a three-argument lambda whose role depends on variant. Variants 0 and 1 build a list
 * item directly through the composer. An outer box node is measured with Alignments.CENTER. Inside
 * it, an inner box node is measured with Alignments.START and carries a modifier built from the
 * theme's rounded shape and onSelect. The inner box holds an 18 sp label with
 * TextAlignment.CENTER. The two variants differ only in the string resource and the padding size.
 * Any other variant expects a String first and a Boolean third, and it calls onSelect only when
 * that Boolean is true.
 */
package app.blocked.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.theme.Dimensions
import groups.GroupHelpers
import helpers.LayoutHelpers
import kotlin.jvm.internal.Lambda
import layout.BoxLayout
import material.Colors
import material.ColorsLocal
import material.Texts
import node.UiNodeOps
import org.priroto.phone.R
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import screens.Strings
import style.TextAlignment
import text.TextStyle
import theme.Shapes
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import units.TextUnits
import updater.NodeUpdater

/**
 * Variants 0 and 1 render a lazy list item: a full-size box holding a clickable rounded box with a label.
 * Other variants run [onSelect] when the third argument is true.
 */
class LazyItemContent(
    @JvmField val variant: Int,
    @JvmField val onSelect: () -> Unit,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /**
     * Node creation follows a fixed order for each box: open two replaceable groups, start a
     * reusable node, create or reuse it, set the measure policy, the locals and the key hash, then
     * start its content. The two endGroups calls at the end close what each box opened, so starts
     * and ends must stay paired when this is edited.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val textAlign = TextAlignment.CENTER
        val innerAlignment = Alignments.START
        val outerAlignment = Alignments.CENTER
        val action = onSelect
        val modifier = EmptyModifier.INSTANCE
        // Variant 0 uses R.string.add_a_blocked_number with medium padding. Every other value that
        // reaches here uses resource 2131887309 with large padding; from invoke, that value can
        // only be 1.
        when (variant) {
            0 -> {
                // The item is skipped only when changed masked with 0x51 is exactly 16 and the
                // composer is skipping. Values 16 and 48 can skip; 17 and 0 always recompose.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // b_2.a is the outer box's modifier; a_2.i turns it into the content passed to
                // startContent.
                val fill = androidx.compose.foundation.layout.b_2.a
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                // Each measure policy is obtained inside the first replaceable group and before
                // the second group opens; the inner box repeats this order.
                val outerPolicy = BoxLayout.measurePolicy(outerAlignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val outerKeyHash = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalMap()
                val constructor = UiNodeOps.CONSTRUCTOR
                val outerContent = androidx.compose.ui.layout.a_2.i(fill)
                // The applier type is tested once here, and the result is reused before the inner
                // node is started.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.t()
                }
                impl.startReusableNode()
                // While inserting, a new node is made from UiNodeOps.CONSTRUCTOR. On
                // recomposition, the node already in this slot is reused instead.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.SET_LOCAL_MAP
                NodeUpdater.set(impl, outerLocals, setLocalMap)
                val setKeyHash = UiNodeOps.SET_KEY_HASH
                // The key hash is written when inserting or when the remembered value differs from
                // the current compound key hash, so an unchanged hash is not written again.
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    GroupHelpers.updateKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                // This starts the outer box's content; everything up to the second endGroups call
                // is placed inside it.
                LayoutHelpers.startContent(impl, outerContent, impl, 0, 2058660585)
                // The inner modifier starts from EmptyModifier, adds the current rounded shape and
                // then onSelect. The same onSelect captured by this lambda is therefore attached
                // to the inner box.
                val buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.ui.draw.a_2.b(modifier, Shapes.current.rounded), action)
                impl.startReplaceableGroup(733328855)
                val innerPolicy = BoxLayout.measurePolicy(innerAlignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentCompositionLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.i(buttonModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.t()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, innerLocals, setLocalMap)
                // The inner node uses the same rule for writing the key hash, applied to its own
                // compound key hash.
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    GroupHelpers.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                LayoutHelpers.startContent(impl, innerContent, impl, 0, 2058660585)
                // The label string is resolved through Strings.resource with the composer on every
                // composition.
                val label = Strings.resource(R.string.add_a_blocked_number, impl)
                // The text color is the contentColor of the Colors composition local, read at
                // composition time.
                val textColor = (impl.consume(ColorsLocal.local) as Colors).contentColor
                val fontSize = TextUnits.sp(18)
                // The style is built from that color, 18 sp and TextAlignment.CENTER; the
                // remaining numeric arguments are passed unchanged.
                val style = TextStyle(textColor, fontSize, null, textAlign, 3, 16740348)
                // The padding comes from the Dimensions composition local; variant 0 uses the
                // medium value.
                Texts.text(
                    label,
                    androidx.compose.foundation.layout.a_2.i(modifier, (impl.consume(ThemeLocals.DIMENSIONS) as Dimensions).padding.medium),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65532,
                )
                // One endGroups call follows each box, inner first, mirroring the nesting opened
                // above.
                GroupHelpers.endGroups(impl, false, true, false, false)
                GroupHelpers.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                // This branch builds the item the same way as variant 0; only the string resource
                // and the padding size differ.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fill = androidx.compose.foundation.layout.b_2.a
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val outerPolicy = BoxLayout.measurePolicy(outerAlignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val outerKeyHash = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalMap()
                val constructor = UiNodeOps.CONSTRUCTOR
                val outerContent = androidx.compose.ui.layout.a_2.i(fill)
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.t()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.SET_LOCAL_MAP
                NodeUpdater.set(impl, outerLocals, setLocalMap)
                val setKeyHash = UiNodeOps.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    GroupHelpers.updateKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                LayoutHelpers.startContent(impl, outerContent, impl, 0, 2058660585)
                val buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.ui.draw.a_2.b(modifier, Shapes.current.rounded), action)
                impl.startReplaceableGroup(733328855)
                val innerPolicy = BoxLayout.measurePolicy(innerAlignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentCompositionLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.i(buttonModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.t()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, innerLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    GroupHelpers.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                LayoutHelpers.startContent(impl, innerContent, impl, 0, 2058660585)
                val label = Strings.resource(2131887309, impl)
                val textColor = (impl.consume(ColorsLocal.local) as Colors).contentColor
                val fontSize = TextUnits.sp(18)
                val style = TextStyle(textColor, fontSize, null, textAlign, 3, 16740348)
                // This variant applies the large padding from Dimensions instead of the medium
                // one.
                Texts.text(
                    label,
                    androidx.compose.foundation.layout.a_2.i(modifier, (impl.consume(ThemeLocals.DIMENSIONS) as Dimensions).padding.large),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65532,
                )
                GroupHelpers.endGroups(impl, false, true, false, false)
                GroupHelpers.endGroups(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Variants 0 and 1 cast the arguments to a LazyItemScope, a Composer and Number flags for
     * renderItem; an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        when (variant) {
            0 -> renderItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
            1 -> renderItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
            else -> {
                // The cast requires the first argument to be a String; anything else throws
                // ClassCastException before onSelect can run.
                a as String
                val selected = c as Boolean
                // onSelect runs only for true; false does nothing.
                if (selected) {
                    onSelect()
                }
            }
        }
    }
}
