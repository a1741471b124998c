// Stand-in for foundation's LazyLayoutMeasureScope (D_2) and its implementation (E_2, Q = the subcompose measure
// scope, whose V is layout(width, height, alignmentLines, placementBlock)) under the names R8 gave them.
package F

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

interface D_2

class E_2(@JvmField val Q: Scope) : D_2 {
    class Scope(private val scope: MeasureScope) {
        fun V(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Any?) -> Any?): MeasureResult =
            scope.layout(width, height, alignmentLines) { placement(this) }
    }
}
