// Stand-in for a play-services-ads pipeline stage.
package com.google.android.gms.internal.ads;

public class iI implements pI {
}
