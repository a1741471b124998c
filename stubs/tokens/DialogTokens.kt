// Stand-in for Material3's typography keys and dialog tokens (title, text and action-label fonts) under the names the
// decompiled dialog body uses.
package tokens

enum class TypographyKey { HeadlineSmall, BodyMedium, LabelLarge }

object DialogTokens {
    @JvmField val titleFont = TypographyKey.HeadlineSmall
    @JvmField val textFont = TypographyKey.BodyMedium
    /** The action-label font. */
    @JvmField val size = TypographyKey.LabelLarge
}
