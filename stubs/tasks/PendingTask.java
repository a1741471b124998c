// Stand-in for the GMS Task (result and listeners) under the name R8 gave it.
package tasks;

public interface PendingTask {
    Object getResult();

    PendingTask addSuccessListener(SuccessListener listener);

    PendingTask addFailureListener(FailureListener listener);

    PendingTask addCancelListener(Runnable listener);
}
