// Stand-in for Compose UI's semantics internals (SemanticsPropertyReceiver, Role, the role setter) under R8 names.
package app.semantics

interface SemanticsReceiver {
    fun set(key: String, value: Any?)
}

open class RoleHolder(@JvmField val value: Int)

object SemanticsSetters {
    @JvmStatic
    fun assign(receiver: SemanticsReceiver, role: Int) {
        receiver.set("Role", role)
    }
}
