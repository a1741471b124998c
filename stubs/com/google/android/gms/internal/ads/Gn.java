// Stand-in for a shaded ExoPlayer ListenerSet event inside play-services-ads.
package com.google.android.gms.internal.ads;

public interface Gn {
    void c(Object listener);
}
