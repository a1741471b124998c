// Stand-in for Compose's sp TextUnit under the name the decompiled text calls use: a count of sp.
package units

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.toLong()
}
