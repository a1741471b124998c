/*
 * Forwards each Firebase Storage progress snapshot to a StorageFetchHandler through
 * Function1.invoke; onProgress passes the snapshot on whatever the kind.
 */
package app.download;

import kotlin.jvm.functions.Function1;


public final class TaskListenerAdapter implements com.google.firebase.storage.h_2 {
    public final int kind;
    public final Function1<Object, Object> listener;

    public TaskListenerAdapter(int kind, StorageFetchHandler listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onProgress(com.google.firebase.storage.c_2 snapshot) {
        listener.invoke(snapshot);
    }

}
