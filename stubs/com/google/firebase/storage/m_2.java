// Stand-in for the Firebase Storage continuation success listener: passes the result on.
package com.google.firebase.storage;

import tasks.SuccessListener;
import tasks.TaskSource;

public final class m_2 implements SuccessListener {
    private final TaskSource source;

    public m_2(int kind, TaskSource source) {
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }
}
