// Stand-in for the play-services-ads VideoLifecycleCallbacks.
package com.google.android.gms.internal.ads;

public class Bn {
}
