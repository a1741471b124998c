// Stand-in for foundation's ScrollNode (verticalScroll's layout node) under the name the decompiled placement lambda uses.
package app.callcontrol

class ScrollOffset(@JvmField var value: Int) {
    fun current(): Int = value
}

class ScrollPositionState(@JvmField val offset: ScrollOffset)

class ScrollingNode(@JvmField val scrollState: ScrollPositionState, @JvmField val reverse: Boolean, @JvmField val vertical: Boolean)
