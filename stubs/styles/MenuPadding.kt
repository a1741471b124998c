// Stand-in name for foundation-layout's PaddingValues.
package styles

typealias MenuPadding = androidx.compose.foundation.layout.PaddingValues
