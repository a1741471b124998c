// Stand-in for kotlin.Unit under the name R8 gave it.
package results

object UnitValue {
    @JvmField val instance: Unit = Unit
}
