// Stand-in name for Compose ui's Modifier.
package modifiers

typealias ModifierChain = androidx.compose.ui.Modifier
