// Stand-in for runtime-saveable's SaveableStateRegistry under the name the decompiled lambdas use.
package saveable

typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
typealias StateStore = androidx.compose.runtime.saveable.SaveableStateHolder
