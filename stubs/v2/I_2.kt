// Stand-in for ui-unit's ConstraintsKt (k = constrainWidth, j = constrainHeight on packed constraints) under the name
// R8 gave it.
package v2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object I_2 {
    @JvmStatic fun k(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)
    @JvmStatic fun j(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
