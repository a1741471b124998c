// Stand-in for Compose ui-graphics' Path and AndroidPath under the names R8 gave them: [a] is the platform path, d() sets its fill type.
package i0

import android.graphics.Path

interface B_2

class h_2(@JvmField val a: Path = Path()) : B_2 {
    /** 1 even-odd, else non-zero. */
    fun d(fillType: Int) {
        a.fillType = if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
    }
}
