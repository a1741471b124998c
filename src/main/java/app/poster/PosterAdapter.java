/*
 * Feeds posters to the grid. When showLoadMore is set and at least one poster exists, it adds one
 * footer item after them. Type 0 is a poster cell and type 1 the footer, which is bound with a
 * null poster.
 */
package app.poster;

import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import recycler.InflaterAdapter;
import viewholder.BaseViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.model.CallPoster;

import java.util.List;

public final class PosterAdapter extends InflaterAdapter {
    /**
     * Must be set before holders are created, since each poster holder takes its height from it.
     */
    public int itemHeight;
    /**
     * Must be set before the grid asks for a count.
     */
    public List posters;
    public boolean showLoadMore;


    public PosterAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemCount() {
        // With 10 posters and the flag set, 11 items result; with no posters, 0 items even with
        // the flag set.
        return showLoadMore && !posters.isEmpty() ? posters.size() + 1 : posters.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any position past the last poster is the footer, but only while showLoadMore is set.
        return showLoadMore && i >= posters.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        PosterViewHolder viewHolder = (PosterViewHolder) holder;
        if (getItemViewType(i) == 0) {
            viewHolder.bind(context, (CallPoster)posters.get(i));
        } else {
            viewHolder.bind(context, null);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        if (i == 0) {
            View view = inflater.inflate(R.layout.item_call_poster, viewGroup, false);
            Intrinsics.checkNotNull( view);
            return new ContactPosterViewHolder(itemHeight, view);
        } else {
            View view = inflater.inflate(R.layout.item_poster_more, viewGroup, false);
            Intrinsics.checkNotNull( view);
            return new AddPosterViewHolder(view);
        }
    }
}
