/*
 * Sizes grid cells from the view type the activity's adapter reports at each position.
 * posterAdapter must be set before the grid lays out.
 */
package app.poster;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rendanex.ui.poster.CallPosterListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PosterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CallPosterListActivity activity;


    public PosterSpanSizeLookup(CallPosterListActivity callPosterListActivity) {
        this.activity = callPosterListActivity;
    }


    // The footer item spans three columns, a poster one.
    @Override
    public int getSpanSize(int i) {
        PosterAdapter adapter = activity.posterAdapter;
        Intrinsics.checkNotNull( adapter);
        return adapter.getItemViewType(i) >= 1 ? 3 : 1;
    }
}
