// Stand-in for reddit's indicator-fast-scroll FastScrollerView; d() is its R8-renamed indicator refresh.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.widget.LinearLayout;

public class FastScrollerView extends LinearLayout {
    public FastScrollerView(Context context) {
        super(context);
    }

    public void d() {
        requestLayout();
    }
}
