// Stand-in for WorkManager's default executor ThreadFactory under the name R8 gave it: numbered worker threads.
package u2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 implements ThreadFactory {
    private final boolean isTaskPool;
    private final AtomicInteger count = new AtomicInteger(0);

    public b_2(boolean isTaskPool) {
        this.isTaskPool = isTaskPool;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, (isTaskPool ? "WM.task-" : "androidx.work-") + count.incrementAndGet());
    }
}
