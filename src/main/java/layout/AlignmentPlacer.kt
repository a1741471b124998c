/*
 * Places one child during layout, either at a fixed offset or centred in an area; the two public
 * constructors choose the mode and what x and y mean.
 */
package layout

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class AlignmentPlacer private constructor(
    private val mode: Int,
    private val x: Int,
    private val child: Placeable,
    private val y: Int
) : ((Placeable.PlacementScope) -> Unit) {

    // Centres the child inside an area of x by y
    constructor(x: Int, child: Placeable, y: Int) : this(1, x, child, y)

    // Places the child at x, y
    constructor(child: Placeable, x: Int, y: Int) : this(0, x, child, y)

    /**
     * place and invoke run the same code. Centring a 30 by 20 child in a 100 by 50 area gives (35,
     * 15), and a child wider than the area gets a negative offset.
     */
    fun place(scope: Placeable.PlacementScope) = when (mode) {
        0 -> with(scope) { child.place(x, y) }
        else -> with(scope) {
            child.place(
                ((x - child.width) / 2f).roundToInt(),
                ((y - child.height) / 2f).roundToInt()
            )
        }
    }

    override fun invoke(scope: Placeable.PlacementScope) = when (mode) {
        0 -> with(scope) { child.place(x, y) }
        else -> with(scope) {
            child.place(
                ((x - child.width) / 2f).roundToInt(),
                ((y - child.height) / 2f).roundToInt()
            )
        }
    }
}
