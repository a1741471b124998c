/*
 * Exposes one shared instance, created when the class loads, whose constructor receives a
 * TaskExecutor built with 4 and the main Looper; only the executor is kept in a field.
 */
package app.concurrent;

import android.os.Looper;

import executor.TaskExecutor;

public final class MainExecutor {
    public static final MainExecutor instance = new MainExecutor(new TaskExecutor(4), Looper.getMainLooper());
    public final TaskExecutor executor;

    public MainExecutor(TaskExecutor executor, Looper looper) {
        this.executor = executor;
    }
}
