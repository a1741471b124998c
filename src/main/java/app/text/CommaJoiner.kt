/*
 * Folds elements into comma-separated text, with no separator before the first.
 */
package app.text

public object CommaJoiner : Function2<String, Element, String> {
  public override fun invoke(acc: String, element: Element): String =
    if (acc.length == 0) element.toString() else "$acc, $element"
}
