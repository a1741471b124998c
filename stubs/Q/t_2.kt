// Stand-in for Compose runtime's updateChangedFlags under the name R8 gave it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

object t_2 {
    @JvmStatic
    fun o(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** SideEffect(effect) */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun e(effect: () -> Unit, composer: androidx.compose.runtime.Composer) = composer.recordSideEffect(effect)
}
