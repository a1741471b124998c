// Stand-in for the Firebase Storage continuation cancel listener: cancels the token.
package com.google.firebase.storage;

import tasks.CancelSource;

public final class o_2 implements Runnable {
    private final CancelSource source;

    public o_2(CancelSource source, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.cancel();
    }
}
