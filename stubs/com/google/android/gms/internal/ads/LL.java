// Stand-in for a shaded ExoPlayer event-dispatch type inside play-services-ads.
package com.google.android.gms.internal.ads;

public class LL {
}
