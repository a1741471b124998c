// Stand-in for a shaded ExoPlayer media-source event listener inside play-services-ads.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface BL {
    void d(IOException error);
}
