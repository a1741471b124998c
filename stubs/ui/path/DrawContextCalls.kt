// Stand-in for DrawScope/DrawContext members under the names R8 gave them (D = drawContext, b()/c() = size get/set,
// a() = canvas with i() = save and h() = restore, a = transform with b = scale around a pivot).
package ui.path

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

fun DrawScope.D(): DrawContext = drawContext
fun DrawContext.b(): Size = size
fun DrawContext.c(size: Size) { this.size = size }
fun DrawContext.a(): Canvas = canvas
val DrawContext.a: DrawTransform get() = transform
fun Canvas.i() = save()
fun Canvas.h() = restore()
fun DrawTransform.b(scaleX: Float, scaleY: Float, pivot: Offset) = scale(scaleX, scaleY, pivot)

/** Offset.Zero as the decompiled body reads it (c_2.b). */
val Offset.Companion.b: Offset get() = Offset.Zero
