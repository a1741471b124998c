// Stand-in for Google Mobile Ads' internal "show ad" step (named gA by R8).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface gA {
    void g(boolean immersive, Context context, Xj listener) throws zzdgu;
}
