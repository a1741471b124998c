// Stand-in for the play-services-ads listener set (its listeners); no ad SDK runs here, so the calls it is given reach no listener.
package com.google.android.gms.internal.ads;

public class LI {
    private final java.util.Set listeners;

    public LI(java.util.Set listeners) {
        this.listeners = listeners;
    }

    /** dispatch */
    public void j1(events.ListenerCall call) {
    }
}
