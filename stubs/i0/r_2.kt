// Stand-in for Compose ui's Color value class, boxed, under the name R8 gave it: the packed colour.
package i0

class r_2(@JvmField val value: Long)
