// Stand-ins for Compose ui-text's FontStyle and FontWeight under the names the decompiled text calls use.
package font

/** 0 normal, 1 italic. */
class FontStyle(@JvmField val value: Int)

class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val EMPHASIS = FontWeight(500)
    }
}
