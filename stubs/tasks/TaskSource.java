// Stand-in for GMS TaskCompletionSource under the name R8 gave it.
package tasks;

public class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
