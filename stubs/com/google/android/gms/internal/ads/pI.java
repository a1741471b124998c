// Stand-in for a play-services-ads pipeline stage type.
package com.google.android.gms.internal.ads;

public interface pI {
}
