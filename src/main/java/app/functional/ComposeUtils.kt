/*
 * Emits a layout node backed by a remembered SlotLayoutState. renderContent works out which
 * arguments changed and skips when neither did; otherwise it remembers the state and calls
 * renderLayout. renderLayout creates or reuses the node, pushes the state, parent context,
 * content, locals, modifier and key hash into it, and registers a side effect for the state. Each
 * function closes its restart group by storing a restarter that holds its own arguments, so the
 * group can be run again.
 */
package app.functional

import app.defaults.DefaultProvider
import app.factories.FactoryLambda
import app.modifier.EmptyModifier
import app.modifier.UiModifier
import app.node.NodeFactory
import app.node.NodeSetters
import app.nodeops.NodeUpdates
import app.restarters.LayoutRestarter
import app.rerun.ContentRestarter
import app.runtime.ComposerMarkers
import app.runtime.NodeApplier
import app.runtime.SideEffects
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.shared.SingleLambda
import app.support.HashSetter
import com.bumptech.glide.d_2
import kotlin.jvm.internal.i_2

@JvmField val defaultProvider: DefaultProvider = DefaultProvider(24)

fun renderLayout(
    state: SlotLayoutState,
    modifier: UiModifier?,
    content: (Any?, Any?) -> Any?,
    composer: UiComposer?,
    changed: Int,
    mask: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-511989831)
    // Bit 2 of mask marks the modifier as defaulted, so EmptyModifier replaces whatever was
    // passed.
    val actualModifier = if ((mask and 2) != 0) EmptyModifier.INSTANCE else modifier
    val keyHash = composerImpl.compoundKeyHash
    val parentContext = d_2.E(composerImpl)
    val materialized = i_2.t(composerImpl, actualModifier)
    val locals = composerImpl.currentLocals()
    val factory = NodeFactory.DEFAULT
    composerImpl.startReplaceGroup(1405779621)
    // With an applier other than NodeApplier, d_2.t is called before the node is emitted.
    if (composerImpl.applier !is NodeApplier) {
        d_2.t()
    }
    composerImpl.startReusableNode()
    // On insertion a node is built through the default factory; on recomposition the existing node
    // is reused.
    if (composerImpl.inserting) {
        composerImpl.createNode(FactoryLambda(3, factory))
    } else {
        composerImpl.useNode()
    }
    NodeUpdates.set(composerImpl, state, state.setRoot)
    NodeUpdates.set(composerImpl, parentContext, state.setCompositionContext)
    NodeUpdates.set(composerImpl, content, state.setMeasurePolicy)
    NodeUpdates.set(composerImpl, locals, NodeSetters.SET_LOCALS)
    NodeUpdates.set(composerImpl, materialized, NodeSetters.SET_MODIFIER)
    val setKeyHash = NodeSetters.SET_KEY_HASH
    // The key hash is written on insertion or when the remembered value differs from the current
    // hash, so an unchanged hash costs no update.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        HashSetter.apply(keyHash, composerImpl, keyHash, setKeyHash)
    }
    // Closes the reusable node group, then the replace group, in the reverse order of opening.
    composerImpl.endGroup(true)
    composerImpl.endGroup(false)
    // The side effect for the state is registered only when this pass is not skipping.
    if (!composerImpl.isSkipping()) {
        SideEffects.run(SingleLambda(22, state), composerImpl)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LayoutRestarter(state, actualModifier, content, changed, mask, 2)
    }
}

fun renderContent(
    modifier: UiModifier?,
    content: (Any?, Any?) -> Any?,
    composer: UiComposer?,
    changed: Int,
    mask: Int,
    ) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1298353104)
    // Bit flags record which arguments are defaulted or changed
    val modifierMissing = mask and 1
    var dirty: Int
    // The modifier uses bits 1-3: a defaulted modifier sets 6, and bits already set by the caller
    // are kept as they are.
    if (modifierMissing != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // With no caller information in bits 1-3, the modifier is compared now: 4 means changed
        // and 2 means the same.
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Content uses bits 4-6 in the same way: 0x30 when defaulted, otherwise 32 for changed or 16
    // for the same when the caller gave nothing.
    if ((mask and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // The check below keeps bits 0, 1, 3, 4 and 6, and 18 means both arguments reported the same
    // (2 + 16). For example, dirty 18 skips, while dirty 34 (content changed) gives 2 and
    // recomposes.
    val actualModifier: UiModifier?
    if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = if (modifierMissing != 0) EmptyModifier.INSTANCE else modifier
        composerImpl.startReplaceGroup(-492369756)
        var remembered = composerImpl.rememberedValue()
        // The first composition finds the empty marker, so a SlotLayoutState with the default
        // policy is created and remembered; later passes get that same instance back.
        if (remembered === ComposerMarkers.empty) {
            remembered = SlotLayoutState(SlotPolicies.DEFAULT)
            composerImpl.updateRememberedValue(remembered)
        }
        composerImpl.endGroup(false)
        val state = remembered as SlotLayoutState
        // Shifting by 3 moves the modifier bits into 0x70 and the content bits into 0x380, and 8
        // is set in the state's slot. For example, dirty 18 gives shifted 144, so 16 | 8 | 128 =
        // 152.
        val shifted = dirty shl 3
        renderLayout(state, actualModifier, content, composerImpl, (shifted and 0x70) or 8 or (shifted and 0x380), 0)
    }
    val scope = composerImpl.endRestartGroup()
    // The restarter keeps the caller's original changed and mask, not the computed dirty.
    if (scope != null) {
        scope.updateBlock = ContentRestarter(actualModifier, content, changed, mask, 1)
    }
}

fun isEqual(a: Int, b: Int): Boolean = a == b
