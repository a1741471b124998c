// Stand-in for foundation's PinnableContainer.PinnedHandle under the name the decompiled focusable node uses: acquire pins, release unpins.
package pinning

interface Lease {
    fun acquire()

    fun release()
}
