// Stand-in for GMS Tasks' Continuation (then(Task)) under the name R8 gave it.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCallable {
    Object call(Task task) throws Exception;
}
