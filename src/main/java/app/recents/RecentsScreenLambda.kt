/*
 * Builds a padded column with up to three optional slots, followed by an end-aligned box whose
 * content is always shown. invoke returns early when the change mask allows skipping; otherwise it
 * emits the column node and, for each non-null slot lambda, provides a content color or a color
 * plus text style and runs it. The second slot goes through RecentsContentLambda with setId 0,
 * which centers it when the first slot is present. The nested box repeats the same node emission
 * order and is closed before the column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recents

import androidx.compose.foundation.layout.HorizontalAlignElement
import composable.ComposableLambdas
import graphics.ColorValue
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnContentScopeInstance
import layout.ColumnLayout
import node.UiNodeOps
import outlines.ComposeOutlines
import provider.LocalProviders
import results.UnitValue
import runtime.NodeApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.UpdaterScope
import tokens.DialogTokens
import tokens.TypographyKey
import ui.Alignments
import ui.EmptyModifier
import v2.NodeUpdater

/**
 * Column of three optional slots, each with its own content color, followed by an end-aligned box.
 */
class RecentsScreenLambda(
    @JvmField val content: (Any?, Any?) -> Any??,
    @JvmField val trailing: (Any?, Any?) -> Any??,
    @JvmField val labelSize: (Any?, Any?) -> Any??,
    @JvmField val leadingPdu: Long,
    @JvmField val trailingSize: Long,
    @JvmField val labelPdu: Long,
    @JvmField val iconSize: Long,
    @JvmField val titleSize: (Any?, Any?) -> Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The body is skipped only when the two low bits of p2 equal 2 and the composer reports
     * skipping.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.h(EmptyModifier.instance, DialogPaddings.columnPadding)
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.rememberMeasurePolicy(Arrangements.top, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory = UiNodeOps.nodeFactory
            val skippableContent = androidx.compose.ui.layout.a_2.i(padded)
            // The applier check is computed once, and its result is reused for the nested box
            // emitted through the same composer.
            val hasApplier = composerImpl.applier is NodeApplier
            if (!hasApplier) {
                com.bumptech.glide.d_2.t()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setLocalMap
            NodeUpdater.set(composerImpl, localMap, setLocalMap)
            val setKeyHash = UiNodeOps.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeOutlines.materialize(0, skippableContent, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val scope = ColumnContentScopeInstance.instance
            // Each optional slot has its own replaceable group, which is opened and closed even
            // when the slot is null. This keeps the following slots at stable positions from one
            // composition to the next.
            composerImpl.startReplaceableGroup(76440827)
            val icon = content
            if (icon != null) {
                // The first slot runs with leadingPdu, converted to ULong, as the provided content
                // color.
                LocalProviders.provideOne(
                    ContentColors.local.provides(ColorValue(leadingPdu.toULong())),
                    ComposableLambdas.composableLambda(composerImpl, 934657765, ContentSlotLambda(icon, 0)),
                    composerImpl,
                    56
                )
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(76441222)
            val title = trailing
            if (title != null) {
                val titleStyle = TypographyStyles.styleFor(
                    composerImpl.consume(TypographyStyles.localTypography) as TypographySet,
                    DialogTokens.titleFont
                )
                // Because the third argument is typed Any, this uses RecentsContentLambda's
                // primary constructor. scope becomes arg1, icon becomes arg2 and title becomes
                // arg3, and branch 0 there centers the title whenever icon is non-null.
                val titleContent = ComposableLambdas.composableLambda(
                    composerImpl,
                    434448772,
                    RecentsContentLambda(scope as Any, icon as Any?, title as Any, 0)
                )
                // trailingSize is provided together with the dialog title typography for the
                // second slot.
                ContentStyle.provide(trailingSize, titleStyle, titleContent, composerImpl, 384)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(76442054)
            val text = labelSize
            if (text != null) {
                val textStyle = TypographyStyles.styleFor(
                    composerImpl.consume(TypographyStyles.localTypography) as TypographySet,
                    DialogTokens.textFont
                )
                // The third slot runs through ContentSlotLambda with index 1, using labelPdu and
                // the dialog text typography.
                val textContent = ComposableLambdas.composableLambda(composerImpl, -796843771, ContentSlotLambda(text, 1))
                ContentStyle.provide(labelPdu, textStyle, textContent, composerImpl, 384)
            }
            composerImpl.end(false)
            val end = Alignments.end
            val element = HorizontalAlignElement(end)
            // The nested box follows the column's emission order and reuses nodeFactory and the
            // setter references fetched above.
            composerImpl.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocalMap = composerImpl.currentCompositionLocalMap()
            val boxContent = androidx.compose.ui.layout.a_2.i(element)
            if (!hasApplier) {
                com.bumptech.glide.d_2.t()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeOutlines.materialize(0, boxContent, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val typography = composerImpl.consume(TypographyStyles.localTypography) as TypographySet
            val tokenSize = DialogTokens.size
            val buttonStyle = TypographyStyles.styleFor(typography, TypographyKey.LabelLarge)
            val buttons = titleSize
            // Unlike the three optional slots, titleSize is rendered unconditionally, with
            // iconSize and the LabelLarge style.
            ContentStyle.provide(iconSize, buttonStyle, buttons, composerImpl, 0)
            // The first endGroups closes the box and the second closes the column, in the reverse
            // of the order they were opened.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
        return UnitValue.instance
    }
}
