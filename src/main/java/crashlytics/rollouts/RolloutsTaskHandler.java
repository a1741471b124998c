/*
 * Acts as one success callback that carries three untyped captured objects and a kind tag, which
 * chooses between two jobs when a task succeeds. Kind 0 reads a finished config task, maps its
 * ConfigValues to a rollouts snapshot and posts a RolloutsNotifier on the registry's executor. Any
 * other kind chains a follow-up task: it runs a SuccessStep on the storage result and registers
 * success, failure and cancel listeners on the task that step returns, built around the captured
 * TaskSource and CancelSource. The constructor's argument order must match the casts in onSuccess,
 * because a mismatch only shows up there as a ClassCastException.
 */
package crashlytics.rollouts;

import config.ConfigValues;

import state.RolloutsSnapshotImpl;

import android.util.Log;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.storage.m_2;
import com.google.firebase.storage.n_2;
import com.google.firebase.storage.o_2;
import com.google.firebase.storage.p_2;
import com.google.firebase.storage.q_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import common.EmojiRegistry;

import mapping.RolloutsSnapshotMapper;

import tasks.CancelSource;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.SuccessStep;
import tasks.TaskSource;

public final class RolloutsTaskHandler implements SuccessListener {
    /**
     * Selects the branch in onSuccess: 0 publishes rollouts, and any other value chains tasks.
     */
    public final int kind;
    /**
     * Captured collaborators are typed as Object and mean different things per kind: for 0 they
     * are the registry, the config task and the listener; otherwise they are the step, the task
     * source and the cancel source.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RolloutsTaskHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onSuccess(Object result) {
        int i = this.kind;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                EmojiRegistry emojiRegistry = (EmojiRegistry) firstArg;
                PendingTask configTask = (PendingTask) secondArg;
                CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) thirdArg;
                ConfigValues successResult = (ConfigValues) result;
                try {
                    // The value comes from the captured config task, not from the callback
                    // argument, and a null result publishes nothing.
                    ConfigValues configValues = (ConfigValues) configTask.getResult();
                    if (configValues != null) {
                        // The snapshot is built on the calling thread, and the listener is then
                        // called on the registry's executor, not on this callback's thread.
                        RolloutsSnapshotImpl snapshot = ((RolloutsSnapshotMapper) emojiRegistry.stateMapper).fromConfig(configValues);
                        ((Executor) emojiRegistry.executor).execute(new RolloutsNotifier(crashlyticsRemoteConfigListener, snapshot, 0));
                        return;
                    }
                    return;
                } catch (FirebaseRemoteConfigException e) {
                    // A FirebaseRemoteConfigException from getResult is logged at warn level and
                    // swallowed, so nothing is rethrown into the task machinery.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
                    return;
                }
            default:
                SuccessStep step = (SuccessStep) firstArg;
                TaskSource taskSource = (TaskSource) secondArg;
                CancelSource cancelSource = (CancelSource) thirdArg;
                p_2 storageResult = (p_2) result;
                HashMap hashMap = q_2.j;
                PendingTask then;
                try {
                    // step.then produces the next task; if it throws, the chain ends here by
                    // failing taskSource instead of propagating the exception.
                    then = step.then(storageResult);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException wraps a task failure, so its cause is set when
                    // it is an Exception, giving the caller the original error; otherwise the
                    // wrapper itself is set.
                    if (e.getCause() instanceof Exception) {
                        taskSource.setException((Exception) e.getCause());
                        return;
                    } else {
                        taskSource.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
                // Listeners are attached only after then returned normally, each built with
                // taskSource or cancelSource.
                then.addSuccessListener(new m_2(0, taskSource));
                then.addFailureListener(new n_2(0, taskSource));
                then.addCancelListener(new o_2(cancelSource, 0));
                return;
        }
    }
}
