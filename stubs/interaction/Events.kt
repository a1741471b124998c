// Stand-in for foundation's Interaction, MutableInteractionSource and focus interactions under the names the decompiled nodes use.
package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

typealias EventSource = MutableInteractionSource
typealias Event = Interaction
typealias DispatchedEvent = Interaction
typealias FocusStart = FocusInteraction.Focus
typealias FocusEnd = FocusInteraction.Unfocus
