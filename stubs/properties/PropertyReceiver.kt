// Stand-in name for Compose ui's SemanticsPropertyReceiver.
package properties

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
