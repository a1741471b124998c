// Stand-in for Compose animation-core's internals (AnimationScope, AnimationState, Animatable, TwoWayConverter, the state-update helper) under R8 names.
package app.ui.actions

import androidx.compose.runtime.withFrameNanos

class ValueHolder(@JvmField var value: Any?)

interface VectorConverter {
    fun convertFromVector(vector: Any?): Any?

    fun convertToVector(value: Any?): Any?
}

/** An animation vector (AnimationVector); the stand-ins pass it along as it is. */
typealias AnimVector = Any

class AnimState(value: Any?) {
    @JvmField val valueState: ValueHolder = ValueHolder(value)
    @JvmField var converter: VectorConverter? = null
    @JvmField var velocityVector: Any? = null
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE
    @JvmField var isRunning: Boolean = false

    constructor(converter: VectorConverter?, value: Any?, velocityVector: Any?, lastFrameTimeNanos: Long, finishedTimeNanos: Long, isRunning: Boolean) : this(value) {
        this.converter = converter
        this.velocityVector = velocityVector
        this.lastFrameTimeNanos = lastFrameTimeNanos
        this.finishedTimeNanos = finishedTimeNanos
        this.isRunning = isRunning
    }
}

open class AnimScope(value: Any?, @JvmField val converter: VectorConverter) {
    @JvmField val valueState: ValueHolder = ValueHolder(value)
    @JvmField val runningState: ValueHolder = ValueHolder(true)
    @JvmField var velocityVector: Any? = null
    @JvmField var startTimeNanos: Long = 0L
    @JvmField var lastFrameTimeNanos: Long = 0L
    @JvmField var targetValue: Any? = null
    private var onCancelled: (() -> Unit)? = null

    constructor(value: Any?, converter: VectorConverter, velocityVector: Any?, lastFrameTimeNanos: Long, targetValue: Any?, startTimeNanos: Long,
                onCancel: () -> Unit) : this(value, converter) {
        this.velocityVector = velocityVector
        this.lastFrameTimeNanos = lastFrameTimeNanos
        this.targetValue = targetValue
        this.startTimeNanos = startTimeNanos
        this.onCancelled = onCancel
    }

    open fun onCancel() {
        runningState.value = false
        onCancelled?.invoke()
    }
}

/** Animation: a value and a velocity at each play time, towards [targetValue]. */
interface ValueAnimation {
    val converter: VectorConverter
    val targetValue: Any?

    fun valueAt(playTimeNanos: Long): Any?

    fun velocityVectorAt(playTimeNanos: Long): Any?

    fun isFinishedAt(playTimeNanos: Long): Boolean
}

open class AnimatedValue(@JvmField val state: AnimState) {
    @JvmField val converter: VectorConverter = state.converter!!
    @JvmField val targetState: ValueHolder = ValueHolder(state.valueState.value)
    @JvmField val runningState: ValueHolder = ValueHolder(false)

    open fun clampToBounds(value: Any?): Any? = value

    /** Ends a run: no velocity, not running. */
    open fun endAnimation() {
        // Compose zeroes the velocity vector here; this stub sets it to null instead.
        state.velocityVector = null
        state.isRunning = false
        state.finishedTimeNanos = state.lastFrameTimeNanos
        runningState.value = false
    }
}

class AnimResult(@JvmField val endState: AnimState, @JvmField val endReason: Int)

object AnimFunctions {
    @JvmStatic
    fun updateState(scope: AnimScope, state: AnimState) {
        state.valueState.value = scope.valueState.value
        // Compose copies the vector's values and finishedTimeNanos into the state; this stub
        // shares the scope's vector and leaves finishedTimeNanos as it was.
        state.velocityVector = scope.velocityVector
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos
        state.isRunning = scope.runningState.value == true
    }

    /**
     * Returns the same object, while Compose's copy makes a new vector.
     */
    @JvmStatic
    fun copyVector(vector: Any?): Any? = vector

    /** One frame: the value at the scaled play time, then the per-frame [block]; a finished animation stops the scope. */
    @JvmStatic
    fun doAnimationFrame(scope: AnimScope, frameTimeNanos: Long, durationScale: Float, animation: ValueAnimation, state: AnimState, block: (Any?) -> Any?) {
        scope.lastFrameTimeNanos = frameTimeNanos
        // At scale zero Compose plays at the animation's duration; this stub uses Long.MAX_VALUE.
        val playTime = if (durationScale == 0f) Long.MAX_VALUE else ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        scope.valueState.value = animation.valueAt(playTime)
        scope.velocityVector = animation.velocityVectorAt(playTime)
        if (animation.isFinishedAt(playTime)) {
            scope.runningState.value = false
        }
        updateState(scope, state)
        block(scope)
    }

    /** Runs [animation] frame by frame from [state] until it finishes or is cancelled. */
    @JvmStatic
    suspend fun animate(state: AnimState, animation: ValueAnimation, startTimeNanos: Long, block: (Any?) -> Any?) {
        var scope: AnimScope? = null
        state.isRunning = true
        while (scope == null || scope.runningState.value == true) {
            withFrameNanos { frame ->
                val current = scope ?: AnimScope(state.valueState.value, animation.converter, state.velocityVector, frame, animation.targetValue,
                    if (startTimeNanos == Long.MIN_VALUE) frame else startTimeNanos) { state.isRunning = false }.also { scope = it }
                // The scale is fixed at 1 here; Compose reads MotionDurationScale from the
                // coroutine context.
                doAnimationFrame(current, frame, 1f, animation, state, block)
            }
        }
        state.isRunning = false
    }
}
