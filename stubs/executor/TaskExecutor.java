// Stand-in for an R8-merged GMS executor under the name R8 gave it.
package executor;

public class TaskExecutor {
    public TaskExecutor(int kind) {
    }
}
