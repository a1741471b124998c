// Stand-in for Firebase Storage's TaskListenerImpl: the listeners of one kind (success, failure, progress) of a storage task.
package com.google.firebase.storage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class TaskListenerImpl<L> {
    private final List<L> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private final BiConsumer<L, c_2> caller;
    private c_2 fired;

    TaskListenerImpl(BiConsumer<L, c_2> caller) {
        this.caller = caller;
    }

    /** addListener; a listener added after its event has happened hears of it at once. */
    public void a(Activity activity, Executor executor, L listener) {
        listeners.add(listener);
        executors.add(executor);
        if (fired != null) call(executor, listener, fired);
    }

    public void addListener(Activity activity, Executor executor, L listener) {
        a(activity, executor, listener);
    }

    void fire(c_2 snapshot, boolean last) {
        if (last) fired = snapshot;
        for (int i = 0; i < listeners.size(); i++) call(executors.get(i), listeners.get(i), snapshot);
    }

    private void call(Executor executor, L listener, c_2 snapshot) {
        if (executor == null) caller.accept(listener, snapshot);
        else executor.execute(() -> caller.accept(listener, snapshot));
    }
}
