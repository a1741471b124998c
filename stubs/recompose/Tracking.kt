// Stand-in for Compose runtime's recompose-scope read tracking (RecomposeScopeImpl, the composition's observations and derived states) under the names the decompiled code uses.
package recompose

import hashing.ObjectIntTable

interface DerivedValue

class ScopeMap {
    @JvmField val index: MutableMap<Any?, MutableSet<Any?>> = HashMap()

    fun removeScope(key: Any?, scope: Any?) {
        val scopes = index[key] ?: return
        scopes.remove(scope)
        if (scopes.isEmpty()) index.remove(key)
    }
}

open class Tracker {
    @JvmField val observations = ScopeMap()
    @JvmField val derivedStates: MutableMap<Any?, Any?> = HashMap()
}

open class TrackerImpl : Tracker()

class ScopeRecord {
    @JvmField var currentToken: Int = 0
    @JvmField var trackedInstances: ObjectIntTable? = null
    @JvmField var trackedDependencies: MutableMap<Any?, Any?>? = null
}
