// Stand-in for a foundation gesture state the decompiled modifier elements carry.
package gestures

interface GestureState
