/*
 * Function object that casts its argument, calls its a method and returns Unit.
 */
package alert.ui

object OverlayDismissCallback : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        val target = arg as c9.a_2
        (target as d9.b_2).a()
        return Unit
    }
}
