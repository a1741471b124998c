// Stand-in for qtalk's RecyclerViewFastScroller (library not served).
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.widget.RelativeLayout;

public class RecyclerViewFastScroller extends RelativeLayout {
    public RecyclerViewFastScroller(Context context) {
        super(context);
    }
}
