// Stand-in for Material3's TopAppBarScrollBehavior under the name R8 gave it (one stand-in with appearance.Appearance).
package O

typealias a2_2 = appearance.Appearance
