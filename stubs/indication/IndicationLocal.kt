// Stand-in for foundation's LocalIndication under the name the decompiled code uses.
package indication

import androidx.compose.foundation.LocalIndication

object IndicationLocal {
    @JvmField val local = LocalIndication
}
