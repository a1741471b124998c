// Stand-in for a Google Mobile Ads internal ad object that gives its video controller (named hg by R8).
package com.google.android.gms.internal.ads;

import adclient.AdVideoHandle;

public class hg {
    public AdVideoHandle u() {
        return null;
    }
}
