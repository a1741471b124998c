/*
 * Runnable that applies a pending removal of positions to a CallsAdapter, with mode choosing
 * between two variants. Mode 0 removes the positions and then ends selection. Any other mode first
 * notifies the adapter's refresh listener, if one is set. It then either ends selection, when the
 * adapter's calls list is empty, or removes the positions.
 */
package app.speeddial;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listeners.RefreshItemsListener;

public final class PositionUpdateTask implements Runnable {
    /**
     * Zero selects the remove-then-finish path; every other value selects the refresh path.
     */
    public final int mode;
    public final CallsAdapter adapter;
    public final ArrayList positions;

    public PositionUpdateTask(CallsAdapter callsAdapter, ArrayList list, int mode) {
        this.mode = mode;
        this.adapter = callsAdapter;
        this.positions = list;
    }

    @Override
    public final void run() {
        ArrayList list = this.positions;
        CallsAdapter callsAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                // The Kotlin null checks throw NullPointerException if the task was built with a
                // null adapter or list.
                Intrinsics.checkNotNullParameter(callsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$positions");
                callsAdapter.removePositions(list);
                callsAdapter.finishSelection();
                return;
            default:
                Intrinsics.checkNotNullParameter(callsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$positions");
                RefreshItemsListener listener = callsAdapter.refreshListener;
                if (listener != null) {
                    listener.refreshItems(null);
                }
                // Only one follow-up runs: an empty calls list ends selection without removing
                // anything, while a non-empty one removes the positions without ending selection.
                if (callsAdapter.calls.isEmpty()) {
                    callsAdapter.finishSelection();
                    return;
                } else {
                    callsAdapter.removePositions(list);
                    return;
                }
        }
    }
}
