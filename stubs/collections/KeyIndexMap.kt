// Stand-in for androidx.collection's MutableObjectIntMap as the decompiled code fills it: open addressing over the
// keys/values arrays; findSlot gives the key's slot, or the inverted slot where it would go.
package collections

class KeyIndexMap(capacity: Int) {
    @JvmField val keys = arrayOfNulls<Any?>(maxOf(capacity, 1) * 2)
    @JvmField val values = IntArray(keys.size)

    fun findSlot(key: Any?): Int {
        var slot = (key.hashCode() and Int.MAX_VALUE) % keys.size
        while (keys[slot] != null) {
            if (keys[slot] == key) return slot
            slot = (slot + 1) % keys.size
        }
        return slot.inv()
    }
}
