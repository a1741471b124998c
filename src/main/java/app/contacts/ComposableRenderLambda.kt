/*
 * Stores the arguments of one composable call so that it can be run again later with a composer. A
 * constructor records a kind, up to four arguments, a changed mask and a defaults mask. invoke2
 * passes the composer to render, which switches on kind, casts the stored slots back to their
 * parameter types and calls the matching composable. The two typed constructors fix kinds 3 and 4,
 * while the generic one accepts any kind, and every kind outside 0 to 3 takes the indicator
 * branch.
 */
package app.contacts

import core.UnitValue
import fn.Fn0
import fn.Fn2
import graphics.ColorValue
import interaction.InteractionHolder
import kotlin.jvm.internal.Lambda
import lazylayout.LayoutComposables
import material.ColorPalette
import material.Dialogs
import material.ShapeSet
import material.Themes
import material.TypeSet
import modifiers.UiModifier
import popup.DialogOptions
import popup.PopupOptions
import popup.Popups
import popup.PositionProvider
import runtime.Effects
import runtime.UiComposer
import util.Helpers

/** Two-argument composable lambda that re-invokes one of several composables by kind. */
class ComposableRenderLambda : Lambda<Any?>, Fn2 {
    /**
     * Chooses the branch in render: 0 is the layout, 1 the dialog, 2 the theme, 3 the popup, and
     * any other value the indicator.
     */
    val kind: Int
    /**
     * What this slot holds depends on kind: for kind 3 it is the position provider and for kind 4
     * the modifier, while first holds the callback in both.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?
    val changed: Int
    /**
     * Passed unchanged as the last argument of every composable call in render.
     */
    val defaults: Int

    /**
     * Popup form: the provider goes into second and onDismiss into first, the same order in which
     * branch 3 of render casts them back.
     */
    constructor(provider: PositionProvider, onDismiss: Fn0, options: PopupOptions, content: Fn2, changed: Int, defaults: Int) : super(2) {
        this.kind = 3
        this.second = provider
        this.first = onDismiss
        this.third = options
        this.fourth = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Indicator form: onClick goes in first, modifier in second, interaction in third and color in
     * fourth, matching the else branch of render.
     */
    constructor(modifier: UiModifier, interaction: InteractionHolder, onClick: Fn0, color: ColorValue, changed: Int, defaults: Int) : super(2) {
        this.kind = 4
        this.second = modifier
        this.third = interaction
        this.first = onClick
        this.fourth = color
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Generic form for kinds 0 to 2, where first, second and third line up with the callee's first
     * three parameters and content is its last one.
     */
    constructor(first: Any?, second: Any?, third: Any?, content: Fn2, changed: Int, defaults: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The flags argument is not read; each branch instead sets the low bit of the stored changed
     * mask, passes it through Effects.updateFlags and adds defaults. A slot whose type does not
     * match the kind fails with ClassCastException.
     */
    fun render(composer: UiComposer, flags: Int) {
        val kind = kind
        val changed = changed
        val fourth = fourth
        val first = first
        val third = third
        val second = second
        when (kind) {
            0 -> {
                LayoutComposables.layout(first as Fn0, second as UiModifier, third as PrefetchState?, fourth as Fn2, composer, Effects.updateFlags(changed or 1), defaults)
                return
            }
            1 -> {
                Dialogs.dialog(first as Fn0, second as UiModifier, third as DialogOptions, fourth as Fn2, composer, Effects.updateFlags(changed or 1), defaults)
                return
            }
            2 -> {
                Themes.theme(first as ColorPalette, second as ShapeSet, third as TypeSet, fourth as Fn2, composer, Effects.updateFlags(changed or 1), defaults)
                return
            }
            3 -> {
                Popups.popup(second as PositionProvider, first as Fn0, third as PopupOptions, fourth as Fn2, composer, Effects.updateFlags(changed or 1), defaults)
                return
            }
            else -> {
                Helpers.indicator(second as UiModifier, third as InteractionHolder, first as Fn0, fourth as ColorValue, composer, Effects.updateFlags(changed or 1), defaults)
                return
            }
        }
    }

    /**
     * Every kind takes the same path: o must be the composer and o1 a Number, whose int value is
     * forwarded as flags, and the result is always Unit.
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
            else -> {
                render(o as UiComposer, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
