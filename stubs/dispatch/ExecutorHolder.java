// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher under the name R8 gave it.
package dispatch;

public class ExecutorHolder {
    public final java.util.concurrent.Executor executor;

    public ExecutorHolder(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
