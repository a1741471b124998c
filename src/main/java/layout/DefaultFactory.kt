/*
 * Makes a new LayoutHolder on every call and never returns null.
 */
package layout

object DefaultFactory : Function0<LayoutHolder?> {
    override operator fun invoke(): LayoutHolder = LayoutHolder()
}
