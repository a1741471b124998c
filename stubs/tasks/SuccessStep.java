// Stand-in for GMS SuccessContinuation under the name R8 gave it.
package tasks;

public interface SuccessStep {
    PendingTask then(Object result) throws Exception;
}
