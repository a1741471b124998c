/*
 * Implements two shared two-argument lambdas, selected by variant: one composes a tinted icon, and
 * the other pulls a key out of a list item. The companion holds one instance for each variant, so
 * callers reuse those instances instead of creating new ones.
 */
package app.blocked.ui

import graphics.Color2
import icons.IconSet
import kotlin.jvm.internal.Lambda
import material.Icons
import model.SelectableItem
import runtime.Composer
import runtime.ComposerImpl
import screens.Strings
import system.ViewFinder

/**
 * Variant 0 draws the icon tinted for the current theme; other variants return the number of a
 * blocked entry, used as its list key.
 */
class DialogTitleContent(@JvmField val variant: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                // The body is skipped only when the second argument masked with 0xb equals 2 and
                // the composer is skipping. Values 2 and 6 can skip; 3 masks to 3, so it always
                // draws.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        IconSet.mainIcon(), Strings.resource(2131886885, composer), null,
                        if (ViewFinder.isDarkTheme(composer)) Color2.LIGHT else Color2.DARK, composer, 0, 4,
                    )
                }
                return Unit
            }
            else -> {
                // Every variant other than 0 takes this branch, and a second argument that is not
                // a SelectableItem throws ClassCastException here.
                val blockedNumber = second as SelectableItem
                return blockedNumber.number
            }
        }
    }

    companion object {
        @JvmField
        val THEMED_ICON = DialogTitleContent(0)

        @JvmField
        val NUMBER_KEY = DialogTitleContent(1)
    }
}
