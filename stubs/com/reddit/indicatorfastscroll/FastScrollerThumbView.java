// Stand-in for reddit's indicator-fast-scroll FastScrollerThumbView.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Draws no thumb, unlike the library.
 */
public class FastScrollerThumbView extends FrameLayout {
    public FastScrollerThumbView(Context context) {
        super(context);
    }
}
