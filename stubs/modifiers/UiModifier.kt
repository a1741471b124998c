// Stand-in for Compose ui's Modifier under the name the decompiled app.contacts code uses.
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier
