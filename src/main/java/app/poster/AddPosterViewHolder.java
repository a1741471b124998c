package app.poster;

import android.content.Context;
import android.view.View;

import com.rendanex.model.CallPoster;

/**
 * Holder for the load-more footer row; bind ignores its arguments, so a null poster is never read.
 */
public final class AddPosterViewHolder extends PosterViewHolder {


    public AddPosterViewHolder(View view) {
        super(view);
    }



    // The footer item has no poster data to show.
    @Override
    public void bind(Context context, CallPoster callPoster) {
    }
}
