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
    fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object ColumnLayout {
    fun rememberMeasurePolicy(arrangement: Arrangement.Vertical, composer: Composer): MeasurePolicy =
        ColumnMeasurePolicy(arrangement, Alignment.Start)
}
