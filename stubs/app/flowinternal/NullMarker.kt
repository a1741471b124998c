// Stand-in for kotlinx.coroutines' internal NULL symbol of StateFlow under its R8 name.
package app.flowinternal

object NullMarker {
    @JvmField val NULL: Any = Any()
}
