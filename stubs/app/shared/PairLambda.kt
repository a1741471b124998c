// Stand-in for an R8-merged Compose UI lambda taking two captured values and a kind.
package app.shared

class PairLambda(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {}
}
