// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED and UNDECIDED markers under the name R8 gave them.
package intrinsics

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    @JvmField val UNDECIDED: Any = Any()
}
