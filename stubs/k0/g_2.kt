// Stand-in for ui-graphics' DrawScope under the name R8 gave it.
package k0

typealias g_2 = androidx.compose.ui.graphics.drawscope.DrawScope
