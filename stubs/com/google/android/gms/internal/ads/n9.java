// Stand-in for the play-services-ads INativeAdImage proxy.
package com.google.android.gms.internal.ads;

public class n9 implements o9 {
    private final android.os.IBinder remote;

    public n9(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
