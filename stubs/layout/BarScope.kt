// Stand-in for foundation-layout's RowScope (a top bar's actions scope) under the name the decompiled code uses.
package layout

typealias BarScope = androidx.compose.foundation.layout.RowScope
