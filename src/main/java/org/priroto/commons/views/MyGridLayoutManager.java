package org.priroto.commons.views;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the commons views, built from the span count alone (the context is
 * unused by GridLayoutManager).
 */
public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }
}
