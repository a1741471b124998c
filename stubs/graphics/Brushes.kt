// Stand-in for ui-graphics' Brush and SolidColor under the names the decompiled code uses.
package graphics

typealias BrushSource = androidx.compose.ui.graphics.Brush
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
