// Stand-in for Compose's Color value class under another name the decompiled code uses; it holds the packed colour value.
package graphics

class Color2(val value: ULong)
