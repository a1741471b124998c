// Stand-in for foundation-layout's fillMaxWidth() element static (SizeKt) under the name R8 gave it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

object b_2 {
    @JvmField val a: FillElement = FillElement.width(1f)
}
