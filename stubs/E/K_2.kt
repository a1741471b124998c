// Stand-in for foundation's LazyListState under the name R8 gave it.
package E

typealias K_2 = androidx.compose.foundation.lazy.LazyListState
