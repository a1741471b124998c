package app.contacts

import fn.Fn2
import kotlin.jvm.internal.Lambda

/** Saves an item state holder, giving null instead of an empty map. */
class NonEmptyMapFunction(arity: Int) : Lambda<Any?>(arity), Fn2 {
    override fun invoke2(o: Any?, o1: Any?): Any? {
        val map = (o1 as ItemStateHolder).save()
        // An empty save yields null so nothing is stored. The first argument is not used.
        return if (map.isEmpty()) null else map
    }

    companion object {
        @JvmField
        val INSTANCE = NonEmptyMapFunction(2)
    }
}
