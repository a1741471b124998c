// Stand-in for the play-services-ads direct executor service.
package com.google.android.gms.internal.ads;

public class Ue {
    public static final Ue a = new Ue();
    public static final java.util.concurrent.Executor f = Runnable::run;

    /** submit, run at once on the calling thread */
    public java.util.concurrent.Future a(Runnable task) {
        java.util.concurrent.FutureTask future = new java.util.concurrent.FutureTask<>(task, null);
        future.run();
        return future;
    }
}
