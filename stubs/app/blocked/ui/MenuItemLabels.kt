// Stand-in for the compiler-made ComposableSingletons holder of the blocked-list menu labels: the two drop-down label lambdas.
package app.blocked.ui

object MenuItemLabels {
    @JvmField val first: (Any?, Any?, Any?) -> Unit = MenuItemContent.DROP_DOWN_LABEL
    @JvmField val second: (Any?, Any?, Any?) -> Unit = MenuItemContent.SECOND_DROP_DOWN_LABEL
}
