/*
 * Predicate that keeps every element that is not a Placeholder.
 */
package app.text

public object NonInstanceFilter : Function1<Element, Boolean> {
  public override fun invoke(it: Element): Boolean = (it is Placeholder).not()
}
