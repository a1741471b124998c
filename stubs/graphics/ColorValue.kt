// Stand-in for Compose's Color value class under the name the decompiled code uses.
package graphics

typealias ColorValue = androidx.compose.ui.graphics.Color
