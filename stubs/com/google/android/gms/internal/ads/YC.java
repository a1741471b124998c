// Stand-in for the play-services-ads future task wrapper.
package com.google.android.gms.internal.ads;

public class YC implements Runnable {
    private final Runnable task;

    public YC(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
