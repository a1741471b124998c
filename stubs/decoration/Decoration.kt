// Stand-in for foundation's MutableInteractionSource as the decompiled top-bar lambdas name it.
package decoration

typealias Decoration = androidx.compose.foundation.interaction.MutableInteractionSource
