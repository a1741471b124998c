/*
 * Groups five shared three-argument text lambdas, chosen by variant and exposed as companion
 * constants so callers reuse single instances. invoke casts its arguments and routes variants 0
 * and 1 to menuItemText, 3 and above to headerText, and handles 2 inline. Each path checks the
 * changed flags and the composer's skipping state first. It then calls Texts.text with a label
 * from a string resource. The variants differ in resource, color source, style and padding.
 */
package app.blocked.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.theme.Dimensions
import font.FontStyle
import font.FontWeight
import graphics.Color2
import kotlin.jvm.internal.Lambda
import layout.ItemScope
import material.Colors
import material.ColorsLocal
import material.Texts
import runtime.Composer
import runtime.ComposerImpl
import screens.Strings
import text.TextStyle
import theme.ThemeLocals
import ui.EmptyModifier
import units.TextUnits

/**
 * Shared text lambdas: drop-down menu item labels (variants 0 and 1), a label in a given color (2)
 * and list headers (3 and 4).
 */
class MenuItemContent(@JvmField val variant: Int) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /**
     * Emits one 16 sp label with FontWeight.EMPHASIS. Variant 0 uses resource 2131886373, and
     * every other variant that reaches here uses 2131886420.
     */
    fun menuItemText(scope: ItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // With changed 16 the label can be skipped if the composer is skipping; with
                // changed 1 it is always drawn.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // No TextStyle is passed here, unlike the headers; the font size and weight go in
                // as separate arguments, and the modifier is b_2.a.
                Texts.text(
                    Strings.resource(2131886373, composer), androidx.compose.foundation.layout.b_2.a, 0L, TextUnits.sp(16), null,
                    FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                Texts.text(
                    Strings.resource(2131886420, composer), androidx.compose.foundation.layout.b_2.a, 0L, TextUnits.sp(16), null,
                    FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028,
                )
                return
            }
        }
    }

    /**
     * Emits a list header label padded from the Dimensions composition local. Variant 3 colors it
     * with the theme's accent color. Any other variant uses a style with color 0L and a different
     * style constant, and it gets no bottom padding value.
     */
    fun headerText(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            3 -> {
                // This uses the same skip test as menuItemText: a masked value of 16 together with
                // a skipping composer.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val label = Strings.resource(2131887058, composer)
                val colorsLocal = ColorsLocal.local
                val impl = composer as ComposerImpl
                // The accent color is read from the Colors composition local each time the header
                // composes.
                val accent = (impl.consume(colorsLocal) as Colors).accentColor
                val style = TextStyle(accent, 0L, FontStyle(1), null, 3, 16744438)
                val fill = androidx.compose.foundation.layout.b_2.a
                val dimensionsLocal = ThemeLocals.DIMENSIONS
                // The inner a_2.l call gets large as its second value and small as its fourth. The
                // outer a_2.k call then adds large as its first value. The Dimensions local is
                // read once for each of the three values.
                Texts.text(
                    label,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.l(
                            fill, 0.0f, (impl.consume(dimensionsLocal) as Dimensions).padding.large, 0.0f,
                            (impl.consume(dimensionsLocal) as Dimensions).padding.small, 5,
                        ),
                        (impl.consume(dimensionsLocal) as Dimensions).padding.large, 0.0f, 2,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val label = Strings.resource(2131887015, composer)
                // This uses the same FontStyle(1) as the accent header, but with color 0L and
                // constant 16744439 instead of 16744438.
                val style = TextStyle(0L, 0L, FontStyle(1), null, 3, 16744439)
                val fill = androidx.compose.foundation.layout.b_2.a
                val dimensionsLocal = ThemeLocals.DIMENSIONS
                val impl = composer as ComposerImpl
                // Only large goes into a_2.l here; the slot that variant 3 fills with small gets
                // 0.0f.
                Texts.text(
                    label,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.l(
                            fill, 0.0f, (impl.consume(dimensionsLocal) as Dimensions).padding.large, 0.0f, 0.0f, 13,
                        ),
                        (impl.consume(dimensionsLocal) as Dimensions).padding.large, 0.0f, 2,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532,
                )
                return
            }
        }
    }

    /**
     * Casts the arguments and routes by variant. Any value above 4 also reaches headerText and is
     * drawn as the plain header.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (variant) {
            0 -> menuItemText(first as ItemScope, second as Composer, (third as Number).toInt())
            1 -> menuItemText(first as ItemScope, second as Composer, (third as Number).toInt())
            2 -> {
                // Variant 2 expects a Color2 as the first argument, and its value becomes the text
                // color.
                val color = (first as Color2).value
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When bits 0xe of changed are all zero, the composer is asked whether color
                // changed. It ORs in 4 if the color changed and 2 if not, so changed 0 with a new
                // color becomes 4.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(color)) 4 else 2
                }
                // Skipping needs changed masked with 0x5b to equal 18. Changed 18 (2 or 16) with a
                // skipping composer is skipped, while 20 masks to 16 and is drawn.
                if ((changed and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val label = Strings.resource(2131886836, composer)
                val modifier = EmptyModifier.INSTANCE
                val dimensionsLocal = ThemeLocals.DIMENSIONS
                // The last-but-two argument is (changed shl 6) and 0x380, which moves bits 1 to 3
                // of changed up to bits 7 to 9; changed 4 gives 256.
                Texts.text(
                    label,
                    androidx.compose.foundation.layout.a_2.l(
                        modifier, ((composer as ComposerImpl).consume(dimensionsLocal) as Dimensions).padding.large, 0.0f, 0.0f,
                        0.0f, 14,
                    ),
                    color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    (changed shl 6) and 0x380, 3120, 120824,
                )
            }
            // Variant 3 goes to headerText, and headerText again separates 3 from every other
            // value.
            3 -> headerText(first as LazyItemScope, second as Composer, (third as Number).toInt())
            else -> headerText(first as LazyItemScope, second as Composer, (third as Number).toInt())
        }
    }

    /**
     * Each constant fixes one variant, so the five instances cover variants 0 through 4.
     */
    companion object {
        @JvmField
        val DROP_DOWN_LABEL = MenuItemContent(0)

        @JvmField
        val SECOND_DROP_DOWN_LABEL = MenuItemContent(1)

        @JvmField
        val COLORED_LABEL = MenuItemContent(2)

        @JvmField
        val ACCENT_HEADER = MenuItemContent(3)

        @JvmField
        val PLAIN_HEADER = MenuItemContent(4)
    }
}
