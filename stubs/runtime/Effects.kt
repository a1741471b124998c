// Stand-in for Compose runtime's updateChangedFlags (and LaunchedEffect) under the names the decompiled app.contacts
// lambdas use.
package runtime

object Effects {
    @JvmStatic
    fun updateFlags(flags: Int): Int = ChangedFlagsUtils.updateChangedFlags(flags)
}
