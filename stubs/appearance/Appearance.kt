// Stand-in for Material3's TopAppBarScrollBehavior as the decompiled top-bar lambdas name it, with its default.
package appearance

interface Appearance

open class DefaultAppearance : Appearance
