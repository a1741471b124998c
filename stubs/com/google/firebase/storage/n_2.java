// Stand-in for the Firebase Storage continuation failure listener: passes the error on.
package com.google.firebase.storage;

import tasks.FailureListener;
import tasks.TaskSource;

public final class n_2 implements FailureListener {
    private final TaskSource source;

    public n_2(int kind, TaskSource source) {
        this.source = source;
    }

    @Override
    public void onError(Exception exception) {
        source.setException(exception);
    }
}
