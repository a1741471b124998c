// Stand-in name for Material's MaterialShapeDrawable, whose elevation AppBarLayout's lift animation steps.
package app.shape

typealias AnimatedValueDrawable = com.google.android.material.shape.MaterialShapeDrawable
