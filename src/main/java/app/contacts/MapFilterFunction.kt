package app.contacts

import fn.Fn1
import kotlin.jvm.internal.Lambda
import saveable.StateRegistry

/** One-argument lambda: kind 0 tells whether a value can be saved, else it restores a state holder. */
class MapFilterFunction(
    val registry: StateRegistry?,
    val kind: Int,
) : Lambda<Any?>(1), Fn1 {
    override fun invoke1(o: Any?): Any? {
        val kind = kind
        val registry = registry
        when (kind) {
            // With no registry, every value counts as saveable.
            0 -> return registry?.canSave(o) ?: true
            else -> {
                // o must be a Map; it becomes a holder tied to the same registry.
                val map = o as Map<*, *>
                return ItemStateHolder(registry, map)
            }
        }
    }
}
