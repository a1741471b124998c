// Stand-in for foundation-layout's Box/Column measure policies, scopes and arrangements under the names the decompiled composable bodies use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

typealias ColumnContentScope = ColumnScope
typealias ContainerOutline = Shape

object ColumnContentScopeInstance : ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance {
    @JvmField val instance: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object BoxLayout {
    /**
     * [composer] is ignored and nothing is remembered, unlike the remembering composable in
     * foundation-layout.
     */
    fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberMeasurePolicy(alignment, propagateMinConstraints, composer)
}

object ColumnLayout {
    /**
     * Builds a new policy on each call, ignoring [composer], with alignment fixed at Start,
     * whereas foundation-layout remembers it.
     */
    fun rememberMeasurePolicy(arrangement: Arrangement.Vertical, composer: Composer): MeasurePolicy =
        ColumnMeasurePolicy(arrangement, Alignment.Start)
}

typealias MenuRowScope = androidx.compose.foundation.layout.RowScope
typealias ItemScope = androidx.compose.foundation.layout.RowScope

/** A content lambda that shows [text] (kind 16: a tooltip's text). */
class TextContentLambda(val kind: Int, val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        material.Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0)
}
