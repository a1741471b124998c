package app.reflect;

import functions.AppLauncher;

/**
 * A callable that is also an AppLauncher. It adds no members.
 */
public interface ReflectProperty extends ReflectCallable, AppLauncher {
}
