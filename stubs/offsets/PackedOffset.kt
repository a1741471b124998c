// Stand-in name for Compose ui-geometry's Offset.
package offsets

typealias PackedOffset = androidx.compose.ui.geometry.Offset
