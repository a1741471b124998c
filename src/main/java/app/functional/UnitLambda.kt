/*
 * Provides two shared no-op callbacks that differ only in caseId; invoking either one ignores its
 * argument and returns Unit.
 */
package app.functional

class UnitLambda(@JvmField val caseId: Int) : (Any?) -> Unit {
    // Both variants ignore their argument
    override fun invoke(node: Any?) {
    }

    companion object {
        @JvmField val NO_OP_LAYER: UnitLambda = UnitLambda(0)
        @JvmField val NO_OP_PLACEMENT: UnitLambda = UnitLambda(1)
    }
}
