/*
 * Item decoration that spaces grid cells in a RecyclerView, with the layout chosen by the
 * constructor. The two-argument form (mode 0) splits the gap so that columns end up nearly equal
 * in width. It relies on the alternate flag, which changes across calls, to tell the second column
 * from later ones. The three-argument form (mode 1) swaps the meaning of the two values and
 * spreads a fixed gap across the columns, keeping the outer edges flush.
 */
package app.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val spacing: Int, val spanCount: Int) : RecyclerView.ItemDecoration() {

    /**
     * 0 for the two-argument constructor, 1 for the three-argument one.
     */
    var mode = 0
    /**
     * Carries state between getItemOffsets calls in mode 0, so offsets depend on items being
     * measured in order; the three-argument constructor sets it false.
     */
    var alternate = false

    /**
     * extra is not stored; only the mode changes.
     */
    constructor(spacing: Int, spanCount: Int, extra: Int) : this(spacing, spanCount) {
        mode = 1
        alternate = false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mode == 0) {
            // Example: width 1000, spacing 20 and 3 columns give (1000 - 40) / 3 = 320 as each
            // cell's target width, and extra = 333 - 320 = 13 as the inset a column needs.
            val adaptedSize = ((parent.width.toFloat() - this.spacing.toFloat() * (spanCount - 1)) / spanCount).toInt()
            val extra = parent.width / this.spanCount - adaptedSize
            val position = (view.getLayoutParams() as RecyclerView.LayoutParams).getViewLayoutPosition()
            val columns = this.spanCount
            // Only the first row gets no top gap.
            if (position < columns) {
                outRect.top = 0
            } else {
                outRect.top = this.spacing
            }
            // First column: flush left and 13 on the right in the example; alternate is set so the
            // next item is treated as the second column.
            if (position % columns == 0) {
                outRect.left = 0
                outRect.right = extra
                alternate = true
            } else if ((position + 1) % columns == 0) {
                alternate = false
                outRect.right = 0
                outRect.left = extra
            } else if (alternate) {
                alternate = false
                outRect.left = this.spacing - extra
                if ((position + 2) % columns == 0) {
                    outRect.right = this.spacing - extra
                } else {
                    outRect.right = this.spacing / 2
                }
            } else {
                // Later middle columns get half the spacing on each side. The second-to-last
                // column uses spacing minus extra on its right, so its gap to the last column
                // still totals spacing.
                if ((position + 2) % columns == 0) {
                    alternate = false
                    outRect.left = this.spacing / 2
                    outRect.right = this.spacing - extra
                } else {
                    alternate = false
                    outRect.left = this.spacing / 2
                    outRect.right = this.spacing / 2
                }
            }
            outRect.bottom = 0
        } else {
            // In this mode spacing holds the column count and spanCount the gap size.
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Example with 3 columns and a gap of 30: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0, so neighbours always add up to 30.
            val column = adapterPosition % this.spacing
            // This variant also pads the outer edges and every bottom; it runs only when alternate
            // is true, which this class never sets in mode 1.
            if (alternate) {
                outRect.left = this.spanCount - column * this.spanCount / this.spacing
                outRect.right = (column + 1) * this.spanCount / this.spacing
                if (adapterPosition < this.spacing) {
                    outRect.top = this.spanCount
                }
                outRect.bottom = this.spanCount
            } else {
                outRect.left = column * this.spanCount / this.spacing
                outRect.right = this.spanCount - (column + 1) * this.spanCount / this.spacing
                if (adapterPosition >= this.spacing) {
                    outRect.top = this.spanCount
                }
            }
        }
    }
}
