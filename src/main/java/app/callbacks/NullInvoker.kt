/*
 * Supplies a no-argument callback that always returns null.
 */
package app.callbacks

public object NullInvoker : Function0<Any?> {
  public override fun invoke(): Any? = null
}
