// Stand-in for the play-services-ads INativeAdImage binder interface.
package com.google.android.gms.internal.ads;

public interface o9 extends android.os.IInterface {
}
