package app.poster;

import a2.O_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.model.CallPoster;

import java.util.List;

/**
 * Poster grid plus one footer row at the end, shown only when showLoadMore is set and the list is
 * not empty.
 */
public final class PosterAdapter extends O_2 {
    public int itemHeight;
    public List posters;
    public boolean showLoadMore;


    public PosterAdapter(Context context) {
        super(context);
    }


    @Override
    public int a() {
        // With showLoadMore set, 30 posters give 31 items; an empty list gives 0 items and no
        // footer.
        return showLoadMore && !posters.isEmpty() ? posters.size() + 1 : posters.size();
    }

    @Override
    public int c(int i) {
        // Type 1 is only the position past the last poster; every other position is type 0.
        return showLoadMore && i >= posters.size() ? 1 : 0;
    }

    @Override
    public void g(RecyclerView.ViewHolder holder, int i) {
        PosterViewHolder viewHolder = (PosterViewHolder) holder;
        if (c(i) == 0) {
            viewHolder.bind((Context) d, (CallPoster)posters.get(i));
        } else {
            // The footer row has no poster, so it is bound with null.
            viewHolder.bind((Context) d, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder h(RecyclerView viewGroup, int i) {
        // Type 0 gets a poster row sized to itemHeight; any other type gets the footer.
        if (i == 0) {
            View view = ((LayoutInflater) e).inflate(2131493038, viewGroup, false);
            com.google.gson.internal.bind.a_2.f( view);
            return (RecyclerView.ViewHolder) new ContactPosterViewHolder(itemHeight, view);
        } else {
            View view = ((LayoutInflater) e).inflate(2131493046, viewGroup, false);
            com.google.gson.internal.bind.a_2.f( view);
            return (RecyclerView.ViewHolder) new AddPosterViewHolder(view);
        }
    }
}
