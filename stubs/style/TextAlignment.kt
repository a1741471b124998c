// Stand-in for Compose ui-text's TextAlign under the name the decompiled text styles use (3 = Center).
package style

object TextAlignment {
    const val CENTER = 3
}
