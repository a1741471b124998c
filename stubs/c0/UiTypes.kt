// Stand-in for ui's Modifier (q_2), Alignment.Horizontal (c_2) and Alignment.Vertical (d_2) under the names R8 gave them.
package c0

typealias q_2 = androidx.compose.ui.Modifier
typealias c_2 = androidx.compose.ui.Alignment.Horizontal
typealias d_2 = androidx.compose.ui.Alignment.Vertical
