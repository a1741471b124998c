// Stand-in for Guava ListenableFuture (addListener) shaded in play-services-ads.
package com.google.android.gms.internal.ads;

public interface Ve {
    void f(Runnable listener, java.util.concurrent.Executor executor);

    /** The interstitial's overlay info, read when it is shown. */
    java.util.concurrent.atomic.AtomicReference<Object> P = new java.util.concurrent.atomic.AtomicReference<>();
}
