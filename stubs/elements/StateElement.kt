// Stand-in for a foundation modifier element that carries a gesture state (kind-selected, R8-merged).
package elements

import androidx.compose.ui.Modifier

class StateElement(val kind: Int, val state: Any?) : Modifier.Element
