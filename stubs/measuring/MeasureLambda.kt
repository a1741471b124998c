// Stand-in for LazyLayout's measure policy lambda under the name the decompiled code uses: measures through the item
// content factory's LazyLayoutMeasureScope (the library's own, internal) with the given measure block.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measuring

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.contacts.ItemContentFactory
import fn.Fn2

class MeasureLambda(private val factory: ItemContentFactory, private val kind: Int, private val measure: Fn2) : Fn2 {
    override fun invoke2(o: Any?, o1: Any?): Any? = measure(LazyLayoutMeasureScopeImpl(factory.real as LazyLayoutItemContentFactory, o as SubcomposeMeasureScope), o1)
}
