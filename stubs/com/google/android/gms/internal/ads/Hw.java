// Stand-in for a Google Mobile Ads internal mediation adapter holder (named Hw by R8).
package com.google.android.gms.internal.ads;

import adclient.AdVideoHandle;
import wrap.ObjectHolder;

public class Hw {
    public Adapter a;

    public void c(boolean immersive) throws zzffv {
    }

    /** The wrapped mediation adapter. */
    public interface Adapter {
        AdVideoHandle h() throws Exception;

        void R2(ObjectHolder context) throws Exception;

        void u2(ObjectHolder context) throws Exception;

        void e0() throws Exception;
    }
}
