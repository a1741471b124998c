// Stand-in for Compose animation-core's internals (AnimationScope, AnimationState, Animatable, TwoWayConverter, the state-update helper) under R8 names.
package app.ui.actions

class ValueHolder(@JvmField var value: Any?)

interface VectorConverter {
    fun convertFromVector(vector: Any?): Any?
}

class AnimState(value: Any?) {
    @JvmField val valueState: ValueHolder = ValueHolder(value)
}

open class AnimScope(value: Any?, @JvmField val converter: VectorConverter) {
    @JvmField val valueState: ValueHolder = ValueHolder(value)
    @JvmField val runningState: ValueHolder = ValueHolder(true)
    @JvmField var velocityVector: Any? = null

    open fun onCancel() {
        runningState.value = false
    }
}

open class AnimatedValue(@JvmField val state: AnimState) {
    open fun clampToBounds(value: Any?): Any? = value
}

object AnimFunctions {
    @JvmStatic
    fun updateState(scope: AnimScope, state: AnimState) {
        state.valueState.value = scope.valueState.value
    }
}
