// Stand-in for an R8-merged lambda class: kind 3 calls the node factory it holds.
package app.factories

class FactoryLambda(@JvmField val kind: Int, @JvmField val factory: () -> Any) : () -> Any {
    override fun invoke(): Any = factory()
}
