// Stand-in for Compose runtime-saveable's internals (Saver, autoSaver, SaveableStateRegistry and its local, SaveableHolder and its registering side effect) under the names R8 gave them.
package Z

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Saver: [a] saves, [b] restores. */
class r_2<T, S>(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any) -> Any?)

object s_2 {
    /** autoSaver: the value is saved as it is. */
    @JvmField val a: r_2<Any?, Any> = r_2({ it }, { it })
}

typealias m_2 = SaveableStateRegistry

object p_2 {
    @JvmField val a = LocalSaveableStateRegistry
}

/** SaveableHolder: the remembered value [S] with the inputs [T] it was made for. */
class d_2(@JvmField var saver: r_2<Any?, Any>, @JvmField var registry: SaveableStateRegistry?, @JvmField var key: String, @JvmField var S: Any?,
          @JvmField var T: Array<Any?>) {
    @JvmField var entry: SaveableStateRegistry.Entry? = null
}

/** The side effect that updates the holder and registers its value with the registry under its key. */
class b_2(private val holder: d_2, private val saver: r_2<Any?, Any>, private val registry: SaveableStateRegistry?, private val key: String,
          private val value: Any?, private val inputs: Array<Any?>) : () -> Unit {
    override fun invoke() {
        holder.saver = saver
        holder.S = value
        holder.T = inputs
        if (holder.registry !== registry || holder.key != key) {
            holder.entry?.unregister()
            holder.entry = null
            holder.registry = registry
            holder.key = key
        }
        if (holder.entry == null && registry != null) {
            holder.entry = registry.registerProvider(key) { holder.saver.a(holder.S) }
        }
    }
}
