// Stand-in for kotlin.Unit under the name R8 gave it.
package core

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
