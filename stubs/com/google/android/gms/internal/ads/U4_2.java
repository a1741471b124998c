// Stand-in for an R8-merged play-services-ads task; no ad SDK runs here, so it does nothing.
package com.google.android.gms.internal.ads;

public class U4_2 implements Runnable {
    public U4_2(Object owner, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
