// Stand-in for foundation's text-field cursor: its blink (alpha 1 for half a second, then 0, repeated) and its drawing
// (a 2dp line in the brush at the selection start, faded by the blink) under the names the decompiled code uses.
package textfield

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

fun CursorBlinkEffect(alpha: Animatable<Float, AnimationVector1D>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    alpha.snapTo(1f)
    alpha.animateTo(0f, infiniteRepeatable(keyframes {
        durationMillis = 1000
        1f at 0
        1f at 499
        0f at 500
        0f at 999
    }))
}

class CursorDrawLambda(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: FieldState,
    private val brush: Brush,
    private val kind: Int,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent {
        drawContent()
        val cursorAlpha = alpha.value.coerceIn(0f, 1f)
        if (cursorAlpha == 0f) return@onDrawWithContent
        val offset = offsetMapping.originalToTransformed(value.selection.start)
        val rect = state.layoutResult?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
        val width = 2.dp.toPx()
        val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
        drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = cursorAlpha)
    }
}
