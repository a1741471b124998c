/*
 * Holds one Kotlin Function1 callback in a final field.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
  public final Function1 callback;

  public CallbackHolder(Function1 callback) {

    this.callback = callback;
  }
}
