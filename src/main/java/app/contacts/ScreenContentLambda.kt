/*
 * Holds four arguments and a kind, and runs one of two composable bodies with the composer passed
 * as the second argument. Kind 0 remembers an item content factory and a sublayout state built on
 * it, runs the prefetcher when a prefetch state is given, remembers a measure policy and lays out
 * the items through SubLayouts.layout. Other kinds build the cursor modifier for a text field:
 * they remember an alpha animatable, then launch a blink effect and draw the cursor only while the
 * field has focus and a collapsed selection.
 */
package app.contacts

import androidx.compose.ui.draw.a_2
import animation.AnimatableFactory
import animation.FloatAnimatable
import core.UnitValue
import fn.Fn2
import fn.Fn3
import graphics.BrushSource
import graphics.ColorValue
import graphics.SolidBrush
import input.FieldValue
import input.OffsetMapper
import kotlin.jvm.internal.Lambda
import lazylayout.LayoutComposables
import lists.StateReader
import measuring.MeasureLambda
import modifiers.EmptyModifier
import modifiers.UiModifier
import ranges.Span
import runtime.Effects
import runtime.RuntimeState
import runtime.Slots
import runtime.UiComposerImpl
import saveable.StateStore
import subcompose.SubLayoutState
import subcompose.SubLayouts
import textfield.CursorBlinkEffect
import textfield.CursorDrawLambda
import textfield.FieldState

/**
 * Three-argument composable lambda: kind 0 sets up the lazy layout content,
 * any other kind builds the text field cursor modifier.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any?>(3), Fn3 {
    override fun invoke3(o: Any?, o1: Any?, o2: Any?): Any? {
        val empty = Slots.EMPTY
        val kind = kind
        val fourth = fourth
        val third = third
        val second = second
        // Starts at 1 and drops to 0 when the brush cannot show a cursor.
        var cursorShown = 1
        val first = first
        when (kind) {
            0 -> {
                val stateStore = o as StateStore
                val composer = o1 as UiComposerImpl
                val state = fourth as RuntimeState
                composer.startGroup(-492369756)
                // The factory is built the first time this slot holds Slots.EMPTY and is reused on
                // later compositions.
                var factory: Any? = composer.rememberedValue()
                if (factory === empty) {
                    factory = ItemContentFactory(stateStore, StateReader(state, 1))
                    composer.updateRememberedValue(factory)
                }
                composer.end(false)
                val contentFactory = factory as ItemContentFactory
                composer.startGroup(-492369756)
                var layoutState: Any? = composer.rememberedValue()
                if (layoutState === empty) {
                    // The reuse policy wraps the same factory that was remembered above.
                    layoutState = SubLayoutState(ItemReusePolicy(contentFactory))
                    composer.updateRememberedValue(layoutState)
                }
                composer.end(false)
                val subLayoutState = layoutState as SubLayoutState
                val prefetchState = first as PrefetchState?
                composer.startGroup(-1523807258)
                if (prefetchState != null) {
                    LayoutComposables.prefetcher(prefetchState, contentFactory, subLayoutState, composer, 576)
                }
                composer.end(false)
                val modifier = second as UiModifier
                val measure = third as Fn2
                composer.startGroup(511388516)
                // A non-short-circuit or makes both changed checks run on every pass, so the
                // composer records both values each time.
                val changed = composer.changed(contentFactory) or composer.changed(measure)
                var policy: Any? = composer.rememberedValue()
                // The policy is rebuilt when the factory or the measure lambda changes, or when no
                // policy is stored yet.
                if (changed || policy === empty) {
                    policy = MeasureLambda(contentFactory, 3, measure)
                    composer.updateRememberedValue(policy)
                }
                composer.end(false)
                SubLayouts.layout(subLayoutState, modifier, policy as Fn2, composer, 8, 0)
                return UnitValue.INSTANCE
            }
            else -> {
                val modifier = o as UiModifier
                val composer = o1 as UiComposerImpl
                composer.startGroup(1634330012)
                composer.startGroup(-492369756)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === empty) {
                    // The cursor alpha starts fully visible at 1.0 and is kept across
                    // recompositions.
                    remembered = AnimatableFactory.create(1.0f)
                    composer.updateRememberedValue(remembered)
                }
                composer.end(false)
                val cursorAlpha = remembered as FloatAnimatable
                val brush = first as BrushSource
                // A solid brush without a color hides the cursor
                if (brush is SolidBrush && brush.value == ColorValue.NONE) {
                    cursorShown = 0
                }
                val fieldState = second as FieldState
                // Without focus the field value is ignored, so no cursor is drawn.
                val fieldValue = if (fieldState.hasFocus()) third as FieldValue else null
                val cursorModifier: UiModifier
                // A cursor needs focus, a collapsed selection with no selected range, and a
                // visible brush.
                if (fieldValue != null && Span.isCollapsed(fieldValue.selection) && cursorShown != 0) {
                    val selection = Span(fieldValue.selection)
                    val blink = CursorBlinkEffect(cursorAlpha, null)
                    // The blink effect is given the text and the selection along with the alpha it
                    // animates.
                    Effects.launchEffect(fieldValue.text, selection, blink, composer)
                    cursorModifier = a_2.f(modifier, CursorDrawLambda(cursorAlpha, fourth as OffsetMapper, fieldValue, fieldState, brush, 0))
                } else {
                    // Otherwise the result is EmptyModifier, not the incoming modifier.
                    cursorModifier = EmptyModifier.INSTANCE
                }
                composer.end(false)
                return cursorModifier
            }
        }
    }
}
