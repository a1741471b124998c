package org.priroto.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ZoomTarget;

/**
 * The lists of the dialer screens: a vertical RecyclerView.
 */
public class MyRecyclerView extends RecyclerView {
    /** Pinch zoom (PinchZoomListener): time of the last change, the gesture's stored factor, the grid it changes. */
    public long lastZoomTime;
    public float currentScaleFactor = 1.0f;
    public ZoomTarget zoomListener;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
