/*
 * Tests whether a text holds a fragment, with or without regard to letter case.
 */
package text

object TextSearch {
    @JvmStatic
    fun containsText(text: CharSequence, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
}
