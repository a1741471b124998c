/*
 * Combines five child nodes into one view model and keeps them in step with one active flag taken
 * from each new ViewState. The constructor attaches a state holder, an interaction node bound to
 * the given event source, a consent holder, a consent state and a reveal node. Placement,
 * positioning and property calls are each forwarded to one of them. onStateChanged does the rest:
 * it requests a reveal, emits focus events, notifies the consent observer, takes or releases a
 * lease, and only then records the state.
 */
package app.callcontrol

import interaction.EventSource
import interaction.FocusEnd
import interaction.FocusStart
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import nodes.BaseViewModel
import nodes.NodeActions
import nodes.NodeCoordinates
import nodes.PlacementAware
import nodes.PositionAware
import nodes.PropertiesProvider
import pinning.Lease
import properties.PropertyReceiver
import states.ViewModelCallbacks
import states.ViewState
import viewport.RevealNode
import viewport.RevealRequester

class AdsViewModel(composer: EventSource?) :
    BaseViewModel(), ViewModelCallbacks, PlacementAware, PropertiesProvider, PositionAware {
    val stateHolder: ViewStateHolder
    val interactionNode: InteractionNode
    val consentHolder: ConsentHolder
    val consentState: ConsentState
    val revealRequester: RevealRequester
    val revealNode: RevealNode
    var currentState: ViewState? = null

    /**
     * Nodes are attached in this order: stateHolder, interactionNode, consentHolder, consentState,
     * revealNode. The reveal node wraps the same revealRequester that StartSuspend later calls, so
     * both share one requester.
     */
    init {
        val stateHolder = ViewStateHolder()
        LinkedHashMap<Any?, Any?>()
        attach(stateHolder)
        this.stateHolder = stateHolder

        val scope = InteractionNode()
        scope.source = composer
        attach(scope)
        interactionNode = scope

        val consentHolder = ConsentHolder()
        attach(consentHolder)
        this.consentHolder = consentHolder

        val consentState = ConsentState()
        attach(consentState)
        this.consentState = consentState

        revealRequester = RevealRequester()

        val consentActionHolder = RevealNode(revealRequester)
        attach(consentActionHolder)
        revealNode = consentActionHolder
    }

    override fun onPositioned(action: NodeCoordinates): Unit {
        revealNode.layoutCoordinates = action
    }

    override fun onPlaced(consentStateArg: NodeCoordinates): Unit {
        consentState.onPlaced(consentStateArg)
    }

    override fun applyProperties(adInfo: PropertyReceiver): Unit {
        stateHolder.applyProperties(adInfo)
    }

    override fun onStateChanged(state: ViewState): Unit {
        // An equal state is ignored entirely, so none of the focus, consent or lease transitions
        // below fire twice for it.
        if (state == currentState) return
        val remember = state.isActive()
        var lease: Lease? = null
        if (remember) {
            nodeScope().launch(block = StartSuspend(this))
        }
        if (attached) {
            NodeActions.refresh(this)
        }

        val node = interactionNode
        val source = node.source
        if (source != null) {
            if (remember) {
                // When active, any open focus is ended first and then a fresh FocusStart is
                // emitted and kept in activeFocus, so the source never sees two starts from this
                // node without an end between them.
                val previous = node.activeFocus
                if (previous != null) {
                    node.emitEvent(source, FocusEnd(previous))
                    node.activeFocus = null
                }
                val start = FocusStart()
                node.emitEvent(source, start)
                node.activeFocus = start
            } else {
                val previous = node.activeFocus
                if (previous != null) {
                    node.emitEvent(source, FocusEnd(previous))
                    node.activeFocus = null
                }
            }
        }

        val consent = consentState
        // The consent observer hears only about a change of active: null when turning inactive, or
        // the coordinates when turning active and they are attached. active is updated even when
        // no callback or no coordinates are found.
        if (remember != consent.active) {
            if (!remember) {
                val callback = if (consent.attached) {
                    consent.readLocal(ObserverKeys.observer) as ((Any?) -> Any?)?
                } else {
                    null
                }
                if (callback != null) {
                    callback.invoke(null)
                }
            } else {
                val coordinates = consent.coordinates
                if (coordinates != null && coordinates.isAttached()) {
                    val callback = if (consent.attached) {
                        consent.readLocal(ObserverKeys.observer) as ((Any?) -> Any?)?
                    } else {
                        null
                    }
                    if (callback != null) {
                        callback.invoke(consent.coordinates)
                    }
                }
            }
            consent.active = remember
        }

        val holder = consentHolder
        if (remember) {
            val pendingLease = Ref.ObjectRef<Lease?>()
            NodeActions.observe(holder, ContinuationCallback(pendingLease, 0, holder))
            // After observe returns, whatever lease the callback left in pendingLease is acquired
            // and stored; with none, holder.lease becomes null.
            val acquired = pendingLease.element
            if (acquired != null) {
                acquired.acquire()
                lease = acquired
            }
            holder.lease = lease
        } else {
            // Going inactive releases the held lease before dropping it.
            val existing = holder.lease
            if (existing != null) existing.release()
            holder.lease = null
        }
        holder.active = remember
        stateHolder.active = remember
        currentState = state
    }
}
