package base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import listeners.ResultListener;

/**
 * Hands a storage task's result to its action: as a success listener (kinds 4 and 8) or as a
 * completion listener (kind 6), where a failed task hands nothing on.
 */
public final class TaskListener implements ResultListener, OnCompleteListener {
    public final int kind;
    public final Function1 action;

    public TaskListener(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object result) {
        action.invoke(result);
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            action.invoke(task.getResult());
        }
    }
}
