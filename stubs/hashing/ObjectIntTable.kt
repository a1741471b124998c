// Stand-in for androidx.collection's MutableObjectIntMap (open-addressing metadata, keys, values) under the name the decompiled code uses.
package hashing

class ObjectIntTable(capacity: Int = 8) {
    @JvmField var metadata: LongArray = LongArray(capacity / 8 + 2) { -9187201950435737472L }
    @JvmField var keys: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var values: IntArray = IntArray(capacity)

    /** Frees slot [index]. */
    fun removeValueAt(index: Int) {
        val group = index shr 3
        val shift = (index and 7) shl 3
        metadata[group] = (metadata[group] and (0xffL shl shift).inv()) or (0xfeL shl shift)
        keys[index] = null
    }
}
