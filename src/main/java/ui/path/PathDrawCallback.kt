/*
 * Function object whose kind picks its behaviour. Kind 0 sets task.d and runs task.f. Any other
 * kind draws task.b into the given draw scope under a transform built from task.k and task.l, then
 * restores the scope's earlier state.
 */
package ui.path

import h0.c_2
import k0.g_2
import ui.path.u_2

class PathDrawCallback(val task: u_2, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            task.d = true
            task.f.invoke()
            Unit
        }
        else -> {
            // The argument must be a g_2 draw scope, or the cast throws ClassCastException.
            val drawScope = arg as g_2
            val block = task.b
            val width = task.k
            val height = task.l
            val bounds = c_2.b
            val scope = drawScope.D()
            // The state saved here is restored after drawing so the transform does not leak into
            // later drawing.
            val previousState = scope.b()
            // Scale the canvas around the pivot, draw, then restore the previous state.
            scope.a().i()
            scope.a.b(width, height, bounds)
            block.a(drawScope)
            scope.a().h()
            scope.c(previousState)
            Unit
        }
    }
}
