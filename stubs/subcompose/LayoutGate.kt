// Stand-in for the library interface the decompiled latch implements (a gate that suspends until released).
package subcompose

interface LayoutGate
