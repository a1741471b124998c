// Stand-in for Compose ui's Modifier under the name the decompiled app.functional code uses.
package app.modifier

typealias UiModifier = androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
