/*
 * Turns pinch gestures on a MyRecyclerView into changes of a grid's column count. onScale compares
 * the view's stored currentScaleFactor with the detector's factor. When the difference crosses a
 * threshold, the SpeedDialController registered as zoomListener changes its GridLayoutManager span
 * count, relayouts and reports the new count through spanCountListener. currentScaleFactor and
 * lastZoomTime live on the recycler view, so any listener built on the same holder reads the same
 * values.
 */
package app.listeners;

import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.speeddial.SpeedDialController;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
import org.priroto.commons.views.MyRecyclerView;


public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final RecyclerViewHolder holder;
    /**
     * These thresholds apply to currentScaleFactor minus the detector's factor. Below -0.4 counts
     * as spreading the fingers and above 0.15 as pinching them.
     */
    public final float zoomInThreshold;
    public final float zoomOutThreshold;

    public PinchZoomListener(RecyclerViewHolder holder) {
        this.holder = holder;
        this.zoomInThreshold = -0.4f;
        this.zoomOutThreshold = 0.15f;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Ignore scaling for a second after the last change
        if (System.currentTimeMillis() - this.holder.recyclerView.lastZoomTime < 1000) {
            return false;
        }
        MyRecyclerView myRecyclerView = this.holder.recyclerView;
        float f = myRecyclerView.currentScaleFactor;
        // Example with currentScaleFactor 1.0: a factor of 1.5 gives -0.5 and removes a column,
        // 0.8 gives 0.2 and adds one, and 1.2 gives -0.2 and changes nothing.
        float f2 = myRecyclerView.currentScaleFactor - detector.getScaleFactor();
        float f3 = this.zoomInThreshold;
        // Spreading the fingers lowers the column count, pinching raises it (kept between 1 and 10)
        if (f2 < f3 && f == 1.0f) {
            ZoomTarget zoomTarget = myRecyclerView.zoomListener;
            if (zoomTarget != null) {
                // The cast assumes the registered ZoomTarget is a SpeedDialController; any other
                // implementation throws here.
                SpeedDialController speedDialController = (SpeedDialController) zoomTarget;
                RecyclerView recyclerView = speedDialController.recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    // coerceIn stops the count below 1: spreading at 1 column keeps 1, and
                    // pinching at 10 keeps 10.
                    int spanCount = RangesKt.coerceIn(gridLayoutManager.getSpanCount() - 1, 1, 10);
                    gridLayoutManager.setSpanCount(spanCount);
                    recyclerView.requestLayout();
                    speedDialController.spanCountListener.invoke(spanCount);
                }
            }
            // The stored value is written even when no target or grid was found. After this, f is
            // no longer 1.0, so both branches stay off until something sets currentScaleFactor
            // back to 1.0.
            myRecyclerView.currentScaleFactor = detector.getScaleFactor();
        } else if (f2 > this.zoomOutThreshold && f == 1.0f) {
            ZoomTarget zoomTarget2 = myRecyclerView.zoomListener;
            if (zoomTarget2 != null) {
                SpeedDialController speedDialController2 = (SpeedDialController) zoomTarget2;
                RecyclerView recyclerView2 = speedDialController2.recyclerView;
                RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                if (layoutManager2 instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager2 = (GridLayoutManager) layoutManager2;
                    int spanCount2 = RangesKt.coerceIn(gridLayoutManager2.getSpanCount() + 1, 1, 10);
                    gridLayoutManager2.setSpanCount(spanCount2);
                    recyclerView2.requestLayout();
                    speedDialController2.spanCountListener.invoke(spanCount2);
                }
            }
            myRecyclerView.currentScaleFactor = detector.getScaleFactor();
        }
        // Returning false leaves the event unconsumed, so the detector keeps measuring the factor
        // from the start of the gesture rather than from the last call.
        return false;
    }
}
