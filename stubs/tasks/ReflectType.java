// Stand-in for an R8-merged holder of GMS Tasks' TaskExecutors.MAIN_THREAD under another name.
package tasks;

import java.util.concurrent.Executor;

public final class ReflectType {
    public static final Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private ReflectType() {
    }
}
