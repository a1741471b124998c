// Stand-in for RecyclerView ItemTouchHelper's RecoverAnimation (package-private there): the animated row's holder.
package app.anim

open class AnimatedItem(@JvmField val holder: Any)
