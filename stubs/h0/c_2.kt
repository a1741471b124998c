// Stand-in for ui-geometry's Offset under the name R8 gave it.
package h0

typealias c_2 = androidx.compose.ui.geometry.Offset
