// Stand-in for foundation's MutableInteractionSource under the name R8 gave it.
package C

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
