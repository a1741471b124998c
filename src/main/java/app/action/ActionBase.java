/*
 * Abstract base for runnable actions that carry a fixed priority and retry count, and run against
 * an ActionHandle through execute.
 */
package app.action;

import handle.ActionHandle;

public abstract class ActionBase {
  public final int priority;
  public final int retryCount;

  public ActionBase(int priority, int retryCount) {
    this.priority = priority;
    this.retryCount = retryCount;
  }

  public abstract void execute(ActionHandle actionHandle);
}
