// Stand-in name for Compose ui's Shape.
package shapes

typealias MenuShape = androidx.compose.ui.graphics.Shape
