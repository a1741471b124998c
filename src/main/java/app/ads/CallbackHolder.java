package app.ads;

import launch.AppLauncher;

/**
 * Holds one AppLauncher reference, set at construction and never replaced.
 */
public final class CallbackHolder {
  public final AppLauncher callback;

  public CallbackHolder(AppLauncher callback) {

    this.callback = callback;
  }
}
