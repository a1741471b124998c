// Stand-in name for Compose ui's HapticFeedback.
package haptics

typealias HapticController = androidx.compose.ui.hapticfeedback.HapticFeedback
