package org.priroto.phone.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rendanex.ad.view.NativeBanner;

/** The native ad slot of the dialer's magazine page; it behaves as NativeBanner. */
public class MaterialNativeBanner extends NativeBanner {
    public MaterialNativeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
