// Stand-in for foundation's FocusableNode delegates (semantics, interaction, pinnable, focused-bounds) under the names the decompiled AdsViewModel uses.
package app.callcontrol

import interaction.Event
import interaction.EventSource
import interaction.FocusStart
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import nodes.NodeCoordinates
import pinning.Lease
import properties.PropertyReceiver

/** FocusableSemanticsNode: reports focus in the semantics. */
class ViewStateHolder {
    @JvmField var active: Boolean = false

    fun applyProperties(receiver: PropertyReceiver) {
        if (active) receiver[androidx.compose.ui.semantics.SemanticsProperties.Focused] = true
    }
}

/** FocusableInteractionNode: emits focus interactions into [source]. */
class InteractionNode {
    @JvmField var source: EventSource? = null
    @JvmField var activeFocus: FocusStart? = null

    fun emitEvent(source: EventSource, event: Event) {
        if (!source.tryEmit(event)) MainScope().launch { source.emit(event) }
    }
}

/** FocusablePinnableContainerNode: pins the item while focused. */
class ConsentHolder {
    @JvmField var lease: Lease? = null
    @JvmField var active: Boolean = false

    /** The pinnable container's handle; no container provides one here. */
    fun pin(): Lease? = null
}

/** FocusedBoundsNode: tells the focused-bounds observer where the focused node is. */
class ConsentState {
    @JvmField var active: Boolean = false
    @JvmField var attached: Boolean = false
    @JvmField var coordinates: NodeCoordinates? = null
    @JvmField val locals: MutableMap<Any, Any?> = HashMap()

    fun onPlaced(coordinates: NodeCoordinates) {
        this.coordinates = coordinates
    }

    fun readLocal(key: Any): Any? = locals[key]
}

object ObserverKeys {
    @JvmField val observer: Any = Any()
}

/** The observed read of the pinnable container: stores its handle in [ref]. */
class ContinuationCallback(private val ref: Ref.ObjectRef<Lease?>, private val kind: Int, private val holder: ConsentHolder) : () -> Unit {
    override fun invoke() {
        ref.element = holder.pin()
    }
}
