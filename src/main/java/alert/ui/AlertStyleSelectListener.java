/*
 * Reacts to a selected list position on the call alert screen by a fixed action code. Code 0 moves
 * the single selection among the activity's categories to the tapped one, tells the category
 * RecyclerView's adapter which rows changed, then calls loadCategory. Any other code hands the
 * position to the activity's ad manager through requestFullScreen. Both paths work on state owned
 * by the activity, not by the listener.
 */
package alert.ui;

import android.view.View;

import app.ads.AdProvider;

import com.rendanex.model.AlertStyleCat;
import com.rendanex.ui.alert.CallAlertActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemSelectListener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item selection listener of the call alert screen.
 *
 * <p>Action 0 selects the alert style category at the given position (unless it is already
 * selected or the loading view is visible), refreshes the changed items and loads the category.
 * Any other action requests a full-screen ad with a {@link ItemClickAction} for the position.
 */
public final class AlertStyleSelectListener implements ItemSelectListener {

    public final int action;
    public final CallAlertActivity activity;

    public AlertStyleSelectListener(CallAlertActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        switch (this.action) {
            case 0:
                CallAlertActivity callAlertActivity = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity, "this$0");
                // Negative positions, positions past the end of categories and taps while
                // loadingView is visible are ignored, so no selection change or load starts during
                // a load.
                if (position >= 0) {
                    ArrayList categories = callAlertActivity.categories;
                    if (position >= categories.size() || callAlertActivity.getBinding().loadingView.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    AlertStyleCat alertStyleCat = (AlertStyleCat) categories.get(position);
                    // Tapping the category that is already selected returns here, so it is neither
                    // re-notified nor loaded again.
                    if (alertStyleCat.getSelected()) {
                        return;
                    }
                    // Clears every selected flag, not just the first, and notifies only the rows
                    // that changed. Example: with three categories where row 0 is selected and
                    // position 2 is tapped, row 0 is cleared and notified, then row 2 is set and
                    // notified below.
                    int i2 = 0;
                    for (Object obj : categories) {
                        int i3 = i2 + 1;
                        // i2 goes negative only if the counter overflows, which list sizes an
                        // ArrayList can hold do not reach.
                        if (i2 < 0) {
                            icons.IconSet.throwIndexOverflow();
                            throw null;
                        }
                        AlertStyleCat alertStyleCat2 = (AlertStyleCat) obj;
                        if (alertStyleCat2.getSelected()) {
                            alertStyleCat2.setSelected(false);
                            RecyclerView.Adapter adapter = callAlertActivity.getBinding().categoryRecycler.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(i2);
                            }
                        }
                        i2 = i3;
                    }
                    alertStyleCat.setSelected(true);
                    RecyclerView.Adapter adapter2 = callAlertActivity.getBinding().categoryRecycler.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(position);
                    }
                    callAlertActivity.loadCategory((AlertStyleCat) categories.get(position));
                    return;
                }
                return;
            default:
                CallAlertActivity callAlertActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity2, "this$0");
                AdProvider adProvider = callAlertActivity2.adManager;
                // adManager must be set before a non-zero action fires; checkNotNull throws when
                // it is null.
                Intrinsics.checkNotNull(adProvider);
                // The tapped position is passed to ItemClickAction, so the action applies to this
                // item.
                adProvider.requestFullScreen(callAlertActivity2, new ItemClickAction(callAlertActivity2, position, 0));
                return;
        }
    }
}
