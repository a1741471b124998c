// Stand-in for the Compose UI list that collects modifier elements (a MutableVector) under its R8 name.
package app.collect

import app.modifier.ModifierElement

class ElementCollector {
    @JvmField val elements: MutableList<ModifierElement> = ArrayList()

    fun add(element: ModifierElement): Boolean = elements.add(element)
}
