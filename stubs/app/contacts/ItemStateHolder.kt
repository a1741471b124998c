// Stand-in for foundation's LazySaveableStateHolder (the saved state of lazy-list items, package-private in the library):
// a registry restored from a saved map that saves what its parent registry can save.
package app.contacts

import androidx.compose.runtime.saveable.SaveableStateRegistry

class ItemStateHolder(parent: SaveableStateRegistry?, restored: Map<*, *>) : SaveableStateRegistry by SaveableStateRegistry(
    @Suppress("UNCHECKED_CAST") (restored as Map<String, List<Any?>>),
    { parent?.canBeSaved(it) ?: true },
) {
    fun save(): Map<String, List<Any?>> = performSave()
}

/** canBeSaved under the name the decompiled lambda uses; null is always saveable. */
fun SaveableStateRegistry.canSave(value: Any?): Boolean = value == null || canBeSaved(value)
