// Stand-in for the play-services-ads ad event listener that the wrapper forwards to.
package com.google.android.gms.internal.ads;

public interface sk extends adevents.AdEventListener {
}
