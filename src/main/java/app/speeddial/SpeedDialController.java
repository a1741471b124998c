package app.speeddial;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ZoomTarget;

import kotlin.jvm.functions.Function1;

/**
 * The grid a pinch changes: PinchZoomListener sets its span count and hands the new count to
 * spanCountListener.
 */
public final class SpeedDialController implements ZoomTarget {
    public final RecyclerView recyclerView;
    public final Function1 spanCountListener;

    public SpeedDialController(RecyclerView recyclerView, Function1 spanCountListener) {
        this.recyclerView = recyclerView;
        this.spanCountListener = spanCountListener;
    }
}
