// Stand-in for foundation's MutableInteractionSource under the name the decompiled code uses.
package interaction

typealias InteractionHolder = androidx.compose.foundation.interaction.MutableInteractionSource
