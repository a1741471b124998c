// Stand-in for GMS Tasks' SuccessContinuation (then(result) gives a Task).
package sync;

import com.google.android.gms.tasks.Task;

public interface TaskListener {
    Task then(Object input);
}
