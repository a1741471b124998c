// Stand-in for foundation-layout's PaddingValues (O_2), Arrangement.Vertical (g_2) and Arrangement.Horizontal (e_2)
// under the names R8 gave them.
package D

typealias O_2 = androidx.compose.foundation.layout.PaddingValues
typealias g_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
