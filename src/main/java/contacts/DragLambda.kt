/*
 * Adds the stored extras to the incoming width and height, fits each through v2.I_2.k or j against
 * constraints, and returns V on the scope's Q called with those sizes, an empty map and the
 * placement function.
 */
package contacts

import kotlin.jvm.internal.Lambda

class DragLambda(
    @JvmField val scope: F.D_2,
    @JvmField val constraints: Long,
    @JvmField val extraWidth: Int,
    @JvmField val extraHeight: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val width = (p1 as Number).toInt()
        val height = (p2 as Number).toInt()
        val placement = p3 as (Any?) -> Any?
        val constrainedWidth = v2.I_2.k(width + extraWidth, constraints)
        val constrainedHeight = v2.I_2.j(height + extraHeight, constraints)
        return (scope as F.E_2).Q.V(constrainedWidth, constrainedHeight, emptyMap(), placement)
    }
}
