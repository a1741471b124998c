package app.poster;

import a2.F_2;

import com.rendanex.ui.poster.CallPosterListActivity;

public final class PosterSpanSizeLookup extends F_2 {
    public final CallPosterListActivity activity;


    public PosterSpanSizeLookup(CallPosterListActivity callPosterListActivity) {
        this.activity = callPosterListActivity;
    }


    // The footer item spans three columns, a poster one.
    @Override
    public int c(int i) {
        PosterAdapter adapter = activity.posterAdapter;
        com.google.gson.internal.bind.a_2.f( adapter);
        // Any view type of 1 or more counts as the footer.
        return adapter.c(i) >= 1 ? 3 : 1;
    }
}
