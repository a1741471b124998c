// Stand-in for Material AppBarLayout's members under the names R8 gave them (status-bar foreground, lift-on-scroll listeners) and MaterialShapeDrawable.setElevation; in the package of the listener that calls them.
package app.view2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable

fun MaterialShapeDrawable.setAnimatedValue(value: Float) = setElevation(value)

val AppBarLayout.m0: android.graphics.drawable.Drawable?
    get() = statusBarForeground

/** AppBarLayout's private liftOnScrollListeners. */
val AppBarLayout.i0: List<Any?>
    get() = AppBarLayout::class.java.getDeclaredField("liftOnScrollListeners").let { it.isAccessible = true; it.get(this) as List<Any?> }
