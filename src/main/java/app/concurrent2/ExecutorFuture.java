/*
 * A Future plus execute for a Runnable on a given Executor.
 */
package app.concurrent2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void execute(Runnable command, Executor executor);
}
