// Stand-in for Firebase Crashlytics' CrashlyticsWorker task chaining.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tasks.TaskCallable;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static Object d(Runnable runnable, Task task) {
        runnable.run();
        return Tasks.forResult(null);
    }

    public static Object e(TaskCallable callable, Task task) throws java.util.concurrent.ExecutionException {
        try {
            return callable.call(task);
        } catch (Exception e) {
            throw new java.util.concurrent.ExecutionException(e);
        }
    }
}
